/*
 * Checks that every TitleTable call closes the database it opened, by reading the table's database
 * field after each call. The calls build on each other: insert a Cash row, count rows, update its
 * amount and info, then clear. Each call therefore also runs against real data in Robolectric's
 * database.
 */
package app.data;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /** Each call of the title table opens its own database, so each must close it again. */
    @Test
    public void everyCallClosesTheDatabaseItOpened() {
        Context app = RuntimeEnvironment.getApplication();
        TitleTable titles = new TitleTable();
        titles.insertEntry(app, new AccountEntry("0", "01-02-24", "Cash"));
        // The field holds the database the last call opened, so it must be closed after every
        // call, not only at the end.
        assertFalse(titles.database.isOpen());
        titles.countEntries(app);
        assertFalse(titles.database.isOpen());
        titles.updateAmount(app, new AccountEntry("500", "01-02-24", "Cash"), 1);
        assertFalse(titles.database.isOpen());
        titles.updateInfo(app, "Bank", 1, "Cash");
        assertFalse(titles.database.isOpen());
        titles.clearEntries(app);
        assertFalse(titles.database.isOpen());
    }
}
