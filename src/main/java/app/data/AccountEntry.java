/*
 * Holds one title-table row as three strings that are fixed in the constructor and read through
 * getters. Nothing is parsed or checked, so amount and date keep whatever text the caller passed,
 * such as "500" and "01-02-24".
 */
package app.data;

/**
 * One row of the title table: an account's balance, the date it last changed and its name, in
 * the table's column order.
 */
public class AccountEntry
{
    String amount;
    String date;
    String name;

    public AccountEntry(String amount, String date, String name)
    {
        this.amount = amount;
        this.date = date;
        this.name = name;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getDate()
    {
        return date;
    }

    public String getName()
    {
        return name;
    }
}
