/*
 * Drives DetailActivity under Robolectric and checks its effects on the stored data as well as the
 * screen. Each test seeds an account row through TitleTable and its ledger rows through
 * EntryTable, or builds them through MainActivity's add dialog. It then opens the screen with the
 * account name in the "row" extra and works the list, the add/edit dialog and the row options
 * dialog through the Screens helpers. Results are read back from both tables, so each assertion
 * checks what the UI actually wrote. balance() reads the first account row, so every test keeps a
 * single account.
 */
package com.brisania.dailyaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.data.AccountEntry;
import app.data.EntryTable;
import app.data.LedgerEntry;
import app.data.TitleTable;
import app.data.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends Screens {

    /** An account holding a credit of 500 then a debit of 200, opened as MainActivity's row does. */
    DetailActivity cashWithEntries() {
        // The account row's amount "300" already equals 500 - 200, so the stored balance agrees
        // with the two entries seeded below.
        new TitleTable().insertEntry(app, new AccountEntry("300", "01-03-24", "Cash"));
        new EntryTable().insertEntry(app, new LedgerEntry("01-02-24", "Salary", "credit", "500", ""), "Cash");
        new EntryTable().insertEntry(app, new LedgerEntry("01-03-24", "Rent", "debit", "200", ""), "Cash");
        return open("Cash");
    }

    DetailActivity open(String name) {
        // The "row" extra is the account name: DetailActivity shows it as its title and reads that
        // account's entries with it.
        return launch(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("row", name));
    }

    /** Taps an entry row of the list, which opens its options dialog. */
    Dialog options(DetailActivity detail, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has not been bound, so the
        // list is laid out through text() first and its result thrown away.
        text(detail, ViewIds.recyclerView, position, ViewIds.titleText); // lays the list out
        ((RecyclerView) detail.findViewById(ViewIds.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // dialog() is the latest dialog shown, so this is the options dialog only because the
        // click above opened it last.
        return dialog();
    }

    /**
     * The type is chosen by clicking the creditText or debitText view inside the dialog.
     * DatePicker months count from 0, so updateDate(2024, 4, 9) stores as "05-09-24" in MM-dd-yy.
     */
    void fill(Dialog entry, int type, String amount, String description) {
        entry.findViewById(type).performClick();
        type(entry, ViewIds.amountInput, amount);
        type(entry, ViewIds.descriptionInput, description);
        ((DatePicker) entry.findViewById(ViewIds.datePicker)).updateDate(2024, 4, 9);
        tap(entry, ViewIds.saveButton);
    }

    /**
     * Takes row 0 because each test holds one account only.
     */
    String balance() {
        return new TitleTable().getEntries(app).get(0).getAmount();
    }

    @Test
    public void entriesListShowsEachEntryWithItsRunningBalance() {
        DetailActivity detail = cashWithEntries();
        assertEquals("Cash", detail.getTitle().toString());
        int list = ViewIds.recyclerView;
        assertEquals("01-02-24", text(detail, list, 0, ViewIds.titleText));
        assertEquals("Salary", text(detail, list, 0, ViewIds.infoText));
        assertEquals("500", text(detail, list, 0, ViewIds.creditText));
        // Running balance, row by row: the credit of 500 gives 500, then the debit of 200 gives
        // 300.
        assertEquals("500", text(detail, list, 0, ViewIds.balanceText));
        assertEquals("Rent", text(detail, list, 1, ViewIds.infoText));
        assertEquals("200", text(detail, list, 1, ViewIds.debitText));
        assertEquals("300", text(detail, list, 1, ViewIds.balanceText));
        // Navigating up closes the screen rather than starting another.
        detail.onSupportNavigateUp();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addEntryChecksInOrderThenRewritesTheBalanceAndRefreshesTheAccounts() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        DetailActivity detail = open("Cash");
        detail.findViewById(ViewIds.addButton).performClick();
        Dialog entry = dialog();
        assertEquals("Add", ((Button) entry.findViewById(ViewIds.saveButton)).getText().toString());
        // With nothing filled in, the type is checked first; each later step fills one more field,
        // which proves the order type, amount, description.
        tap(entry, ViewIds.saveButton);
        assertEquals("Please Check Amount Type", ShadowToast.getTextOfLatestToast());
        entry.findViewById(ViewIds.creditText).performClick();
        tap(entry, ViewIds.saveButton);
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        type(entry, ViewIds.amountInput, "500");
        tap(entry, ViewIds.saveButton);
        assertEquals("Please Enter Description Type", ShadowToast.getTextOfLatestToast());
        type(entry, ViewIds.descriptionInput, "Salary");
        tap(entry, ViewIds.saveButton);
        assertEquals(1, new EntryTable().getEntries(app, "Cash").size());
        // The account was created with "0", so one credit of 500 makes the balance "500".
        assertEquals("500", balance());
        // A debit subtracts: 500 - 200.
        detail.findViewById(ViewIds.addButton).performClick();
        fill(dialog(), ViewIds.debitText, "200", "Rent");
        ArrayList<LedgerEntry> entries = new EntryTable().getEntries(app, "Cash");
        assertEquals("debit", entries.get(1).getInfo());
        assertEquals("05-09-24", entries.get(1).getDate());
        assertEquals("300", balance());
        // Saving an entry also moves the account's date to that entry's date.
        assertEquals("05-09-24", new TitleTable().getEntries(app).get(0).getDate());
        assertEquals("300", text(detail, ViewIds.recyclerView, 1, ViewIds.balanceText));
        // MainActivity is still open underneath and shows the new balance without being
        // relaunched.
        assertEquals("300", text(main, ViewIds.accountsList, 0, ViewIds.accountBalance));
    }

    @Test
    public void editRewritesThatEntryAndTheBalance() {
        DetailActivity detail = cashWithEntries();
        tap(options(detail, 0), ViewIds.editButton);
        Dialog entry = dialog();
        assertEquals("Update", ((Button) entry.findViewById(ViewIds.saveButton)).getText().toString());
        fill(entry, ViewIds.debitText, "100", "Refund");
        ArrayList<LedgerEntry> entries = new EntryTable().getEntries(app, "Cash");
        // Editing rewrites the entry in place: the count stays 2 and the order is kept.
        assertEquals(2, entries.size());
        assertEquals("Refund", entries.get(0).getDescription());
        assertEquals("debit", entries.get(0).getInfo());
        assertEquals("100", entries.get(0).getAmount());
        assertEquals("Rent", entries.get(1).getDescription());
        // Row 0 changes from a credit of 500 to a debit of 100, so the balance is recomputed as 0
        // - 100 - 200 = -300.
        assertEquals("-300", balance());
    }

    @Test
    public void deleteRemovesTheEntryAndReloadsTheList() {
        DetailActivity detail = cashWithEntries();
        Dialog options = options(detail, 0);
        tap(options, ViewIds.deleteButton);
        // Delete closes the options dialog itself, with no confirmation step.
        assertTrue(!options.isShowing());
        ArrayList<LedgerEntry> entries = new EntryTable().getEntries(app, "Cash");
        assertEquals(1, entries.size());
        assertEquals("Rent", entries.get(0).getDescription());
        assertEquals(1, ((RecyclerView) detail.findViewById(ViewIds.recyclerView)).getAdapter().getItemCount());
        assertEquals("Rent", text(detail, ViewIds.recyclerView, 0, ViewIds.infoText));
        // The running balance is rebuilt from the remaining rows: only the debit of 200 is left,
        // giving -200, and the account balance matches it.
        assertEquals("-200", text(detail, ViewIds.recyclerView, 0, ViewIds.balanceText));
        assertEquals("-200", balance());
    }
}
