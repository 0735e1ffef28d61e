/*
 * Holds one row of an account's entries as strings that are fixed at construction and read through
 * getters. Nothing is parsed, so the amount stays text and the info is not checked against its two
 * expected values.
 */
package app.data;

/**
 * One row of an account's entries table. The info is the entry's type, "debit" or "credit".
 */
public class LedgerEntry
{
    String date;
    String description;
    String info;
    String amount;

    public LedgerEntry(String date, String description, String info, String amount, String extra)
    {
        this.date = date;
        this.description = description;
        this.info = info;
        this.amount = amount;
    }

    public String getDate()
    {
        return date;
    }

    public String getDescription()
    {
        return description;
    }

    public String getInfo()
    {
        return info;
    }

    public String getAmount()
    {
        return amount;
    }
}
