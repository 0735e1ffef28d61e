/*
 * Exercises MainActivity's account list end to end. Each account is a row in TitleTable and has
 * its own entries table in EntryTable, keyed by the account name. The long-press options dialog
 * offers edit, delete, export and close; alongside it are the recents strip saved through
 * TitleDbHelper, the navigation drawer and its links, and back handling. Tests act through the
 * Screens helpers, then check the database through names() and EntryTable, and check started
 * intents through Robolectric's shadow activity.
 */
package com.brisania.dailyaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.AccountEntry;
import app.data.EntryTable;
import app.data.LedgerEntry;
import app.data.TitleDbHelper;
import app.data.TitleTable;
import app.data.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {

    /**
     * Account names in the order TitleTable returns them, which the tests below show to be
     * insertion order.
     */
    List<String> names() {
        List<String> names = new ArrayList<>();
        for (AccountEntry account : new TitleTable().getEntries(app)) names.add(account.getName());
        return names;
    }

    void option(MainActivity main, int position, int optionId) {
        // A long press opens the account's options dialog; the tap then picks one of its rows by
        // id.
        row(main, ViewIds.accountsList, position).performLongClick();
        tap(dialog(), optionId);
    }

    @Test
    public void listsTheAccountsOrKeepsTheEmptyText() {
        // With no accounts the empty text shows. Rows inserted straight into the table only appear
        // on a fresh launch, because the list is read when the screen starts.
        assertEquals(View.VISIBLE, launch(MainActivity.class, null).findViewById(ViewIds.emptyText).getVisibility());
        new TitleTable().insertEntry(app, new AccountEntry("250", "01-02-25", "Cash"));
        new TitleTable().insertEntry(app, new AccountEntry("-40", "03-04-25", "Bank"));
        MainActivity main = launch(MainActivity.class, null);
        assertEquals(View.INVISIBLE, main.findViewById(ViewIds.emptyText).getVisibility());
        assertEquals("Bank", text(main, ViewIds.accountsList, 1, ViewIds.accountName));
        assertEquals("-40", text(main, ViewIds.accountsList, 1, ViewIds.accountBalance));
        assertEquals("03-04-25", text(main, ViewIds.accountsList, 1, ViewIds.accountDate));
        // The letter badge is the first character of the name.
        assertEquals("B", text(main, ViewIds.accountsList, 1, ViewIds.accountLetter));
    }

    @Test
    public void addsAnAccountWithItsOwnEntriesTableAndChecksTheName() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "");
        // An empty name is refused with a toast and the dialog stays open, so it is dismissed
        // before the next attempt.
        assertEquals("Enter Any Name", ShadowToast.getTextOfLatestToast());
        dialog().dismiss();
        addAccount(main, "Cash");
        AccountEntry cash = new TitleTable().getEntries(app).get(0);
        // A new account starts at "0" and is dated today in MM-dd-yy.
        assertEquals("0", cash.getAmount());
        assertEquals(new SimpleDateFormat("MM-dd-yy").format(new Date()), cash.getDate());
        // Reading the new account's entries gives an empty list rather than throwing, so its
        // entries table was created along with the row.
        assertTrue(new EntryTable().getEntries(app, "Cash").isEmpty());
        assertEquals("Cash", text(main, ViewIds.accountsList, 0, ViewIds.accountName));
        for (String refused : new String[] {"Cash", "1abc"}) {
            // The toast is reset so that the assertion sees only this attempt's toast.
            ShadowToast.reset();
            addAccount(main, refused);
            // A duplicate name and a name starting with a digit get the same refusal, and the
            // dialog is kept open for another try.
            assertEquals("Please Enter Another Name", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog().isShowing());
            dialog().dismiss();
        }
        assertEquals(List.of("Cash"), names());
    }

    @Test
    public void renameMovesTheRowAndItsEntries() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        addAccount(main, "Bank");
        new EntryTable().insertEntry(app, new LedgerEntry("01-02-25", "Salary", "credit", "500", ""), "Bank");
        option(main, 1, ViewIds.editOption);
        assertEquals("Update", ((TextView) dialog().findViewById(ViewIds.saveButton)).getText().toString());
        type(dialog(), ViewIds.nameInput, "Wallet");
        tap(dialog(), ViewIds.saveButton);
        // Renaming keeps the account's position: Bank becomes Wallet in second place.
        assertEquals(List.of("Cash", "Wallet"), names());
        // The entries move with the rename and are now read under the new name.
        assertEquals("Salary", new EntryTable().getEntries(app, "Wallet").get(0).getDescription());
        assertEquals("Wallet", text(main, ViewIds.accountsList, 1, ViewIds.accountName));
    }

    @Test
    public void deleteRemovesTheRowAndDropsItsEntriesTable() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        addAccount(main, "Bank");
        addAccount(main, "Card");
        option(main, 1, ViewIds.deleteOption);
        assertEquals(List.of("Cash", "Card"), names());
        // Deleting drops the account's entries table, so reading it afterwards throws
        // SQLiteException.
        assertThrows(SQLiteException.class, () -> new EntryTable().getEntries(app, "Bank"));
        assertEquals("Card", text(main, ViewIds.accountsList, 1, ViewIds.accountName));
    }

    @Test
    public void exportAsksForStorageThenWritesTheEntriesToDownloads() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        // A description containing a comma, to check CSV quoting.
        new EntryTable().insertEntry(app, new LedgerEntry("01-02-25", "Rent, May", "debit", "300", ""), "Cash");
        new EntryTable().insertEntry(app, new LedgerEntry("01-03-25", "Salary", "credit", "900", ""), "Cash");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cash.csv");
        option(main, 0, ViewIds.exportOption);
        // Export first asks for storage with request code 2 and writes nothing until the answer
        // arrives.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        assertFalse(file.exists());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A grant result of 0 is PERMISSION_GRANTED; passing the result by hand stands for the
        // system's answer.
        main.onRequestPermissionsResult(2, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        // A header line comes first, then one line per entry. Every description is quoted, not
        // only the one containing a comma.
        assertEquals(List.of("date,description,type,amount", "01-02-25,\"Rent, May\",debit,300", "01-03-25,\"Salary\",credit,900"),
                Files.readAllLines(file.toPath()));
        assertEquals("Exported to " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    /** Each row lies inside the dialog at no less than its own height. */
    void assertRowsWhole(Dialog options, int... rowIds) {
        // Running posted work first lets the dialog finish its layout before sizes are read.
        idle();
        Rect dialog = bounds(options.getWindow().getDecorView());
        for (int id : rowIds) {
            View row = options.findViewById(id);
            int height = row.getHeight();
            // Re-measured at its own exact width with an unspecified height (spec 0),
            // getMeasuredHeight is the height the row wants. Its laid-out height, saved
            // beforehand, must be at least that, so no row is clipped.
            row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY), 0);
            assertTrue(dialog.contains(bounds(row)) && height >= row.getMeasuredHeight());
        }
    }

    @Test
    public void optionsDialogsShowEveryRowWhole() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        row(main, ViewIds.accountsList, 0).performLongClick();
        assertRowsWhole(dialog(), ViewIds.editOption, ViewIds.deleteOption, ViewIds.exportOption, ViewIds.closeOption);
        new EntryTable().insertEntry(app, new LedgerEntry("01-02-25", "Salary", "credit", "500", ""), "Cash");
        DetailActivity detail = launch(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("row", "Cash"));
        row(detail, ViewIds.recyclerView, 0).performClick();
        // The same check applies to DetailActivity's entry options dialog.
        assertRowsWhole(dialog(), ViewIds.editButton, ViewIds.deleteButton, ViewIds.closeButton);
    }

    @Test
    public void openingAnAccountRecordsItInTheRecentsStrip() {
        MainActivity main = launch(MainActivity.class, null);
        addAccount(main, "Cash");
        row(main, ViewIds.accountsList, 0).performClick();
        // Tapping an account starts DetailActivity with the name in the "row" extra.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Cash", open.getStringExtra("row"));
        // The recents strip updates through posted work, so the looper is run before reading it.
        idle();
        assertEquals("Cash", text(main, ViewIds.recentsList, 0, ViewIds.accountName));
        row(main, ViewIds.recentsList, 0).performClick();
        assertEquals("Cash", shadowOf(main).getNextStartedActivity().getStringExtra("row"));
    }

    @Test
    public void recentsKeepTheLastFive() {
        MainActivity main = launch(MainActivity.class, null);
        // Six saves under the "RECENTS" key: only the newest five are kept, oldest first, so A1 is
        // dropped and the list runs from A2 to A6.
        for (int i = 1; i <= 6; i++) new TitleDbHelper(app).saveEntry(main, new AccountEntry("0", "", "A" + i), "RECENTS");
        ArrayList<AccountEntry> recents = new TitleDbHelper(app).loadEntries(main, "RECENTS");
        assertEquals(5, recents.size());
        assertEquals("A2", recents.get(0).getName());
        assertEquals("A6", recents.get(4).getName());
    }

    /** The frames in which the drawer slides. */
    void slide(DrawerLayout drawer) {
        for (int i = 0; i < 20; i++) {
            // Each frame steps the drawer's settle animation and advances the clock by 50 ms; 20
            // frames give it a second to finish opening or closing.
            drawer.computeScroll();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void drawerSharesRatesAndShowsTheDeveloperAndBackClosesItFirst() {
        MainActivity main = launch(MainActivity.class, null);
        DrawerLayout drawer = main.findViewById(ViewIds.drawerLayout);
        ViewGroup toolbar = main.findViewById(ViewIds.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's image button opens the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        main.findViewById(ViewIds.shareLayout).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text carries the app's store link, built from its package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        main.findViewById(ViewIds.rateLayout).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // With no store app the web page opens instead.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        main.findViewById(ViewIds.rateLayout).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
        shadowOf(app).checkActivities(false);

        main.findViewById(ViewIds.developerLayout).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", shadowOf(main).getNextStartedActivity().getDataString());

        // The first back press closes the open drawer without finishing the screen; only the
        // second one finishes it.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckFindsNoUpdateWithoutAStore() {
        MainActivity main = launch(MainActivity.class, null);
        // Five seconds of looper time let the update check run; without a store it starts nothing,
        // neither for a result nor plainly.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
