/*
 * Shows the list of accounts and a horizontal strip of recently opened ones, and lets the user
 * add, rename, delete and export accounts through dialogs. onCreate registers refreshReceiver and
 * sets up the toolbar and drawer. It then hands setupViews to the ad manager as a callback, and
 * setupViews loads both lists from TitleTable and TitleDbHelper and wires the add button.
 * AccountAdapter rows call back into the activity: a long press opens the options dialog, whose
 * buttons route to handleItemAction with the row position. The dialog, dialogView, accounts and
 * accountStore fields are shared by all these steps and reassigned as they run.
 */
package com.brisania.dailyaccounts;

import app.data.BroadcastHelper;
import app.data.ColorIds;
import app.data.AccountEntry;
import app.data.EntryTable;
import app.data.LedgerEntry;
import app.data.LayoutIds;
import app.data.MiscIds;
import app.data.StringIds;
import app.data.TitleDbHelper;
import app.data.TitleTable;
import app.data.ViewIds;

import app.ads.AdManager;

import app.startup.AdInitializer;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Current rows of the account table in table order; positions from AccountAdapter index into
     * it, so it is reloaded after every change.
     */
    ArrayList<AccountEntry> accounts;
    ArrayList<AccountEntry> recents;
    /**
     * Holds whichever dialog was built last (name or options); handleItemAction dismisses it
     * first, which closes the options dialog the action came from.
     */
    Dialog dialog;
    View dialogView;
    FloatingActionButton addButton;
    /**
     * Parallel to buttons: showOptionsDialog binds buttons[i] to the view with buttonIds[i], and
     * handleItemAction tells the choices apart by these same ids.
     */
    int[] buttonIds = new int[]{ViewIds.editOption, ViewIds.deleteOption, ViewIds.closeOption, ViewIds.exportOption};
    Button[] buttons = new Button[buttonIds.length];
    Button saveButton, cancelButton;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    EditText nameInput;
    RecyclerView accountsRecycler, recentsRecycler;
    AccountAdapter accountsAdapter, recentsAdapter;
    TextView emptyView;
    /**
     * Store for recently opened accounts, read and written under the "RECENTS" key.
     */
    TitleDbHelper recentsDatabase;
    TitleTable accountStore;
    LinearLayout shareLayout, rateLayout, developerLayout;
    private Toolbar toolbar;
    NavigationView navigationView;
    private AdManager adManager;
    private AppUpdateManager updateManager;
    /**
     * Row chosen in the options dialog, kept so an export waiting on the storage permission can
     * run later from onRequestPermissionsResult.
     */
    private int pendingPosition;
    /**
     * Rebuilds a list from storage on each broadcast. The "RECENTS" action refreshes only the
     * recents strip; any other action received (here "refresh") reloads the accounts list. A new
     * adapter is set each time rather than updating the old one.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "RECENTS")) {
                recentsRecycler.setAdapter(new AccountAdapter(MainActivity.this
                        , recentsDatabase.loadEntries(MainActivity.this, "RECENTS"), LayoutIds.recentItem));
                return;
            }
            accounts = accountStore.getEntries(getApplicationContext());
            accountsRecycler.setAdapter(new AccountAdapter(MainActivity.this
                    , accounts, LayoutIds.accountItem));
            Log.d("REFRESH", "OK");
        }
    };

    /**
     * Asks Play for update info and starts an update only if one is available and the immediate
     * type is allowed; no other update type is tried.
     */
    private void checkForUpdate() {
        updateManager = AppUpdateManagerFactory.create(getApplicationContext());
        updateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        updateInfo -> {
                            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                                startUpdateFlow(updateInfo);
                        });
    }

    /**
     * Called from onResume: if an immediate update started earlier is still in progress, its
     * update screen is shown again.
     */
    private void resumeUpdateInProgress() {
        updateManager = AppUpdateManagerFactory.create(getApplicationContext());

        updateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        updateInfo -> {
                            if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                                startUpdateFlow(updateInfo);
                        });
    }

    /**
     * Relies on updateManager having just been set by the calling method; a SendIntentException is
     * printed and the update is skipped.
     */
    private void startUpdateFlow(final AppUpdateInfo appUpdateInfo) {
        try {
            updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 530);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void handleItemAction(int id, int position) {
        // Saved before branching so the export path can resume with this position after a
        // permission prompt.
        pendingPosition = position;

        if (id == ViewIds.editOption) {
            dialog.dismiss();
            dialogView = LayoutInflater.from(this).inflate(LayoutIds.nameDialog, null);
            dialog = new Dialog(this, MiscIds.dialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            // The dialog takes 90% of screen width and 30% of height; on a 1080×2400 px screen
            // that is 972×720.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.30);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            nameInput = dialogView.findViewById(ViewIds.nameInput);
            saveButton = dialogView.findViewById(ViewIds.saveButton);
            saveButton.setText("Update");
            saveButton.setOnClickListener(view -> {
                // Rename rules: the name must be non-empty, must not exactly equal
                // (case-sensitive) any existing account name, and must not start with a digit;
                // either failed check sets flag and nothing is saved.
                if (!nameInput.getText().toString().isEmpty()) {
                    int flag = 0;
                    if (accounts != null) {
                        for (int i = 0; i < accounts.size(); i++) {
                            if (accounts.get(i).getName().equals(nameInput.getText().toString())) {
                                Toast.makeText(getApplicationContext(), "Please Enter Another Name", Toast.LENGTH_SHORT).show();
                                flag = 1;
                            }
                        }
                    }
                    if (Character.isDigit(nameInput.getText().toString().charAt(0))) {
                        Toast.makeText(getApplicationContext(), "Please Enter Another Name", Toast.LENGTH_SHORT).show();
                        flag = 1;
                    }
                    if (flag == 0) {
                        accountStore = new TitleTable();
                        // Passes the row as position + 1 (the first row, 0, becomes 1) together
                        // with the old name, read from accounts before the list is reloaded.
                        accountStore.updateInfo(getApplicationContext(), nameInput.getText().toString(), position + 1, accounts.get(position).getName());
                        emptyView.setVisibility(View.INVISIBLE);
                        dialog.dismiss();
                        accounts = accountStore.getEntries(getApplicationContext());
                        accountsAdapter = new AccountAdapter(MainActivity.this, accounts, LayoutIds.accountItem);
                        accountsRecycler.setAdapter(accountsAdapter);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Any Name", Toast.LENGTH_SHORT).show();
                }
            });
            cancelButton = dialogView.findViewById(ViewIds.cancelButton);
            cancelButton.setOnClickListener(v -> dialog.dismiss());
            dialog.show();

        } else if (id == ViewIds.deleteOption) {
            dialog.dismiss();
            // The position must address the same row in both accounts and savedAccounts, so both
            // lists come from the same table order.
            ArrayList<AccountEntry> savedAccounts;
            // This read must happen before clearEntries, or savedAccounts would be empty.
            savedAccounts = accountStore.getEntries(getApplicationContext());
            accountStore = new TitleTable();
            // Deletion clears the title table, drops the removed account's entry table by name and
            // reinserts the remaining rows in order. With accounts A, B, C and position 1, B's
            // table is dropped and A then C are inserted again.
            accountStore.clearEntries(getApplicationContext());
            EntryTable entryTable = new EntryTable();
            entryTable.dropTable(getApplicationContext(), accounts.get(position).getName());
            savedAccounts.remove(position);
            for (int i = 0; i < savedAccounts.size(); i++) {
                accountStore.insertEntry(getApplicationContext(), savedAccounts.get(i));
            }
            // The empty-state text reappears when the last account was removed.
            emptyView.setVisibility(savedAccounts.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            accounts = accountStore.getEntries(getApplicationContext());
            accountsAdapter = new AccountAdapter(MainActivity.this, accounts, LayoutIds.accountItem);
            accountsRecycler.setAdapter(accountsAdapter);


        } else if (id == ViewIds.closeOption) {
            dialog.dismiss();

        } else if (id == ViewIds.exportOption) {
            // Export needs WRITE_EXTERNAL_STORAGE. Without it the dialog closes and a request with
            // code 2 is made, and onRequestPermissionsResult calls exportAccount with
            // pendingPosition if it is granted.
            final boolean hasPermission =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
                return;
            }
            exportAccount(position);
            dialog.dismiss();
        }
    }

    /**
     * Builds both lists and the add button. It runs from the interstitial callback in onCreate, so
     * these views stay unset until that callback runs. The recents strip scrolls horizontally and
     * gets no adapter when loadEntries returns null. The accounts list gets an adapter only when
     * the table has rows, leaving the empty text visible otherwise.
     */
    public void setupViews() {
        recentsDatabase = new TitleDbHelper(getApplicationContext());
        accountStore = new TitleTable();
        recentsRecycler = findViewById(ViewIds.recentsList);
        recentsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        recents = recentsDatabase.loadEntries(MainActivity.this, "RECENTS");
        if (recents != null) {
            recentsAdapter = new AccountAdapter(MainActivity.this, recents, LayoutIds.recentItem);
            recentsRecycler.setAdapter(recentsAdapter);
        }
        accountsRecycler = findViewById(ViewIds.accountsList);
        accountsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        emptyView = findViewById(ViewIds.emptyText);
        if (accountStore.countEntries(getApplicationContext()) != 0) {
            emptyView.setVisibility(View.INVISIBLE);
            accounts = accountStore.getEntries(getApplicationContext());
            accountsAdapter = new AccountAdapter(MainActivity.this, accounts, LayoutIds.accountItem);
            accountsRecycler.setAdapter(accountsAdapter);
        }
        addButton = findViewById(ViewIds.addButton);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new name dialog is inflated on each tap; setupNameDialogButtons reads
                // dialogView, so dialogView must be assigned before that call.
                dialogView = LayoutInflater.from(MainActivity.this).inflate(LayoutIds.nameDialog, null);
                dialog = new Dialog(MainActivity.this, MiscIds.dialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogView);
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.30);
                Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
                dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);
                // The rename dialog uses STATE_VISIBLE, but here the keyboard is shown whenever
                // the window gains focus.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                setupNameDialogButtons();
                dialog.show();
            }
        });
        // The update check starts only after the lists are built.
        checkForUpdate();
    }

    /**
     * Writes the account's entries as CSV (date, description, type, amount) to a file named after
     * the account in the public Downloads folder, and says where it went.
     */
    public void exportAccount(int index) {
        String name = accounts.get(index).getName();
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        // FileWriter truncates an existing file, so a file with the same account name is
        // overwritten.
        File file = new File(folder, name + ".csv");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("date,description,type,amount\n");
            for (LedgerEntry entry : new EntryTable().getEntries(getApplicationContext(), name)) {
                // Only the description is quoted, with inner quotes doubled, so say "hi" is
                // written as "say ""hi"""; date, type and amount are written as they are.
                writer.write(entry.getDate() + ",\"" + entry.getDescription().replace("\"", "\"\"") + "\","
                        + entry.getInfo() + "," + entry.getAmount() + "\n");
            }
            Toast.makeText(getApplicationContext(), "Exported to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // An IOException while opening or writing skips the success toast and shows the
            // exception message instead.
            Toast.makeText(getApplicationContext(), "Export failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wires the add-account dialog held in dialogView. A valid name is stored as a new account
     * with balance "0" and the current date. Whenever the name is non-empty, the "title"
     * preference is set and the list reloaded, even when a duplicate or leading digit kept the
     * name from being saved.
     */
    public void setupNameDialogButtons() {
        nameInput = dialogView.findViewById(ViewIds.nameInput);
        saveButton = dialogView.findViewById(ViewIds.saveButton);
        saveButton.setOnClickListener(view -> {
            if (!nameInput.getText().toString().isEmpty()) {
                int flag = 0;
                if (accounts != null) {
                    for (int i = 0; i < accounts.size(); i++) {
                        if (accounts.get(i).getName().equals(nameInput.getText().toString())
                                || Character.isDigit(nameInput.getText().toString().charAt(0))) {
                            Toast.makeText(getApplicationContext(), "Please Enter Another Name", Toast.LENGTH_SHORT).show();
                            flag = 1;
                        }
                    }
                }

                if (Character.isDigit(nameInput.getText().toString().charAt(0))) {
                    Toast.makeText(getApplicationContext(), "Please Enter Another Name", Toast.LENGTH_SHORT).show();
                    flag = 1;
                }
                if (flag == 0) {
                    String balance = "0";
                    String name = nameInput.getText().toString();
                    Date c = Calendar.getInstance().getTime();
                    // The date is stored as two-digit month, day and year joined by hyphens,
                    // formatted in the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yy");
                    String date = sdf.format(c);
                    recentsDatabase = new TitleDbHelper(getApplicationContext());
                    accountStore = new TitleTable();
                    accountStore.insertEntry(getApplicationContext(), new AccountEntry(balance, date, name));
                    nameInput.setText("");
                    dialog.dismiss();
                }
                prefs = getSharedPreferences("title", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("title", true);
                prefsEditor.commit();
                prefsEditor.apply();
                // The empty text is hidden on this path even when no account was added.
                emptyView.setVisibility(View.INVISIBLE);
                accounts = accountStore.getEntries(getApplicationContext());
                accountsAdapter = new AccountAdapter(MainActivity.this, accounts, LayoutIds.accountItem);
                accountsRecycler.setAdapter(accountsAdapter);
            } else {
                Toast.makeText(getApplicationContext(), "Enter Any Name", Toast.LENGTH_SHORT).show();
            }
        });
        cancelButton = dialogView.findViewById(ViewIds.cancelButton);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Opens the options menu for the long-pressed row at 60% of screen width and 40% of height.
     * Each button in buttonIds gets a listener that forwards its own view id and this position to
     * handleItemAction.
     */
    public void showOptionsDialog(final int position) {
        dialogView = LayoutInflater.from(MainActivity.this).inflate(LayoutIds.optionsDialog, null);
        dialog = new Dialog(this, MiscIds.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.60);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.40);
        Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);

        for (int i = 0; i < buttonIds.length; i++) {
            buttons[i] = dialog.findViewById(buttonIds[i]);
            buttons[i].setOnClickListener(view -> handleItemAction(view.getId(), position));
            dialog.show();
        }
    }

    /**
     * Sets the toolbar as the action bar and ties it to the drawer through ActionBarDrawerToggle;
     * syncState makes the toggle icon match the drawer's current state. The share, rate and
     * developer rows in the drawer each launch an outside activity.
     */
    public void setupToolbarAndDrawer() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, StringIds.drawerOpen, StringIds.drawerClose);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(ViewIds.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        shareLayout = findViewById(ViewIds.shareLayout);
        rateLayout = findViewById(ViewIds.rateLayout);
        developerLayout = findViewById(ViewIds.developerLayout);
        shareLayout.setOnClickListener(v -> {
            // Any exception from building or starting the share chooser is caught and ignored, so
            // the tap then does nothing.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.shareSubject));
                String shareMessage = "\nLet me recommend you this application\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {

            }
        });
        rateLayout.setOnClickListener(v -> {
            try {
                // Tries the Play Store app's market URI first and falls back to the web page when
                // no activity handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        developerLayout.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"))));

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // No menu item is handled; returning false leaves the tapped item unselected.
        return false;
    }


    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityMain);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The receiver is registered on the application context for both actions; onDestroy
        // unregisters it from the same context.
        new BroadcastHelper().registerReceiver(getApplicationContext(), refreshReceiver, new IntentFilter("refresh"));
        new BroadcastHelper().registerReceiver(getApplicationContext(), refreshReceiver, new IntentFilter("RECENTS"));
        // If any call here throws, the rest of the block is skipped, including the interstitial
        // call that runs setupViews; the exception is reported to Crashlytics and printed.
        try {
            new AdInitializer(this);
            setupToolbarAndDrawer();
            adManager = new AdManager(this);
            adManager.loadBanner(findViewById(ViewIds.bannerContainer));
            // setupViews is passed as the callback, and null is returned only to satisfy the
            // callback's return type.
            adManager.showInterstitial(true, () -> {
                setupViews();
                return null;
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters from the application context used in onCreate, then clears Glide's memory
        // caches before the activity is destroyed.
        new BroadcastHelper().unregisterReceiver(getApplicationContext(), refreshReceiver);
        adManager.showAppOpenAd(true);
        Glide.get(MainActivity.this).clearMemory();
        Glide.get(this).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adManager.loadInterstitialAd();
        super.onPause();
        // Keep-screen-on is cleared here and set again in onResume, so it applies only while the
        // activity is in front.
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        // Code 2 matches the export request in handleItemAction. On a grant the export resumes
        // with the saved pendingPosition; otherwise nothing happens.
        if (code == 2 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            exportAccount(pendingPosition);
        }
    }

    @Override
    protected void onResume() {
        adManager.loadRewardedAd();
        super.onResume();
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Rechecks for an update left in progress each time the activity returns to the front.
        resumeUpdateInProgress();

    }

    @Override
    protected void onStart() {
        super.onStart();
        adManager.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adManager.onPause();
    }

    /**
     * Rows of the account list (LayoutIds.accountItem) and of the recents strip
     * (LayoutIds.recentItem). A tap records the account in the recents and opens it; a long press
     * on an account row opens its options.
     */
    public static class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountHolder> {
        MainActivity activity;
        ArrayList<AccountEntry> entries;
        /**
         * Layout resource for rows. It also selects behaviour, since only LayoutIds.accountItem
         * rows get the letter badge and the long-press menu.
         */
        int layout;

        public AccountAdapter(MainActivity activity, ArrayList<AccountEntry> entries, int layout) {
            this.activity = activity;
            this.entries = entries;
            this.layout = layout;
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AccountHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(AccountHolder holder, final int position) {
            // position is captured by the listeners below, and each rebinding replaces them with
            // listeners for the new row.
            AccountEntry entry = entries.get(position);
            holder.nameView.setText(entry.getName());
            holder.balanceView.setText(entry.getAmount());
            holder.dateView.setText(entry.getDate());
            if (layout == LayoutIds.accountItem) {
                // The badge shows the first character of the name in upper case, so "groceries"
                // shows "G".
                holder.letterView.setText(entry.getName().substring(0, 1).toUpperCase());
                holder.letterView.setSolidColor("#1565C0");
                holder.letterView.setStrokeColor("#0D47A1");
                holder.letterView.setStrokeWidth(2);
                holder.itemView.setOnLongClickListener(v -> {
                    activity.showOptionsDialog(position);
                    return true;
                });
            }
            holder.itemView.setOnClickListener(v -> {
                // A tap records the entry in the recents store and broadcasts "RECENTS" so
                // refreshReceiver rebuilds the strip. It then opens DetailActivity with the
                // account name as the "row" extra.
                activity.recentsDatabase.saveEntry(activity, entry, "RECENTS");
                new BroadcastHelper().sendBroadcast(activity.getApplicationContext(), new Intent("RECENTS"));
                activity.startActivity(new Intent(activity, DetailActivity.class).putExtra("row", entry.getName()));
            });
        }

        /**
         * Holds the four views of a row; letterView is looked up for both layouts but is set only
         * for account rows.
         */
        static class AccountHolder extends RecyclerView.ViewHolder {
            CircularTextView letterView;
            TextView nameView, balanceView, dateView;

            AccountHolder(View view) {
                super(view);
                letterView = view.findViewById(ViewIds.accountLetter);
                nameView = view.findViewById(ViewIds.accountName);
                balanceView = view.findViewById(ViewIds.accountBalance);
                dateView = view.findViewById(ViewIds.accountDate);
            }
        }
    }
}
