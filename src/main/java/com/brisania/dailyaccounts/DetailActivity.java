/*
 * Shows the ledger entries of one account, named by the "row" intent extra, and lets the user add,
 * update or delete them through dialogs. onCreate sets up ads and passes initViews as the callback
 * of showInterstitial, so the views are built only when the ad manager calls back, and the
 * lifecycle methods forward to the ad manager. Each add, update or delete writes through
 * EntryTable, rebuilds the list adapter, recomputes the account balance from its entries into
 * TitleTable and sends a "refresh" broadcast. The dialog field references are shared:
 * showAddDialog and the edit branch bind them to a fresh dialog before setupDialog attaches
 * listeners.
 */
package com.brisania.dailyaccounts;

import app.data.ColorIds;
import app.data.ViewIds;
import app.data.LayoutIds;
import app.data.TitleTable;
import app.data.EntryTable;
import app.data.LedgerEntry;
import app.data.EntryAdapter;
import app.data.AccountEntry;
import app.data.BroadcastHelper;

import app.ads.AdManager;
import app.startup.AdInitializer;

import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class DetailActivity extends AppCompatActivity {

    /**
     * Created in onCreate and used by each lifecycle callback below.
     */
    private AdManager adManager;
    String accountName;
    Dialog dialog;
    private Toolbar toolbar;
    FloatingActionButton addButton;
    /**
     * Entries are read and written per account name, and update positions are 1-based, i.e. list
     * index plus one.
     */
    EntryTable transactionStore;
    /**
     * The account's entries as last read from the table, reloaded after each save.
     */
    ArrayList<LedgerEntry> transactions;
    RecyclerView transactionList;
    EntryAdapter transactionAdapter;
    RadioButton debitRadio,creditRadio;
    EditText amountField,descriptionField;
    DatePicker datePicker;
    Button saveButton,cancelButton;
    /**
     * The picker's date as two-digit month, day and year text, set on each valid save.
     */
    String selectedDate;
    /**
     * These ids match dialogButtons index by index in showOptionsDialog, and onDialogButtonClick
     * branches on the same ids.
     */
    int[] buttonIds = {ViewIds.editButton, ViewIds.deleteButton, ViewIds.closeButton};
    Button[] dialogButtons = new Button[buttonIds.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityDetail);
        // If ad setup throws before showInterstitial, the error is reported to Crashlytics and
        // initViews is never called.
        try {
        new AdInitializer(this);
        adManager = new AdManager(this);
        adManager.loadBanner(findViewById(ViewIds.bannerContainer));
            adManager.showInterstitial(true, () -> {
                initViews();
                return null;
            });
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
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

    @Override
    protected void onResume() {
        adManager.loadRewardedAd();
        super.onResume();
        // The screen is kept on only while the activity is resumed, because onPause clears the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        adManager.loadInterstitialAd();
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // Glide's memory cache is cleared and fully trimmed as the activity goes away.
        adManager.showAppOpenAd(true);
        com.bumptech.glide.Glide.get(this).clearMemory();
        com.bumptech.glide.Glide.get(this).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        super.onDestroy();
    }

    /**
     * Needs setContentView to have run: it binds the toolbar with an up arrow, titles the screen
     * with the account name and loads that account's entries.
     */
    public void initViews(){
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
        // The launching intent must carry the account name under "row", and with no extras at all
        // this line throws.
        accountName = getIntent().getExtras().getString("row");
        setTitle(accountName);

        transactionStore = new EntryTable();
        transactions = transactionStore.getEntries(getApplicationContext(),accountName);
        transactionList = findViewById(ViewIds.recyclerView);
        transactionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // With no entries no adapter is set, so the list stays blank until a save sets one.
        if (!transactions.isEmpty()){
            transactionAdapter = new EntryAdapter(DetailActivity.this, LayoutIds.itemLayout,transactions);
            transactionList.setAdapter(transactionAdapter);
        }

        addButton = findViewById(ViewIds.addButton);
        addButton.setOnClickListener(view -> showAddDialog());

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The dialog takes 90% of screen width and height, e.g. 1080x2400 px gives 972x2160. It
     * rebinds the shared field references to its views and opens in Add mode with position -1,
     * which the Add path does not use.
     */
    public void showAddDialog(){
        dialog = new Dialog(DetailActivity.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(this).inflate(LayoutIds.dialogEntry, null));
        Double width = getResources().getDisplayMetrics().widthPixels*0.90;
        Double height = getResources().getDisplayMetrics().heightPixels*0.90;
        dialog.getWindow().setLayout(width.intValue(),height.intValue());
        dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);

        debitRadio = dialog.findViewById(ViewIds.debitText);
        creditRadio = dialog.findViewById(ViewIds.creditText);
        amountField = dialog.findViewById(ViewIds.amountInput);
        descriptionField = dialog.findViewById(ViewIds.descriptionInput);
        datePicker = dialog.findViewById(ViewIds.datePicker);
        saveButton = dialog.findViewById(ViewIds.saveButton);
        cancelButton = dialog.findViewById(ViewIds.cancelButton);
        datePicker.setEnabled(true);

        dialog.show();

        setupDialog("Add",-1);

    }

    /**
     * Handles a click in the options dialog for the entry at list index pos. Edit swaps in an
     * entry dialog in Update mode, delete rewrites the account table without that entry, and close
     * only dismisses.
     */
    public void onDialogButtonClick(int id, int pos) {

        if (id == ViewIds.editButton) {
            dialog.dismiss();
            dialog = new Dialog(DetailActivity.this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutInflater.from(this).inflate(LayoutIds.dialogEntry, null));
            Double width = getResources().getDisplayMetrics().widthPixels*0.90;
            Double height = getResources().getDisplayMetrics().heightPixels*0.90;
            dialog.getWindow().setLayout(width.intValue(),height.intValue());
            dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);

            debitRadio = dialog.findViewById(ViewIds.debitText);
            creditRadio = dialog.findViewById(ViewIds.creditText);
            amountField = dialog.findViewById(ViewIds.amountInput);
            descriptionField = dialog.findViewById(ViewIds.descriptionInput);
            datePicker = dialog.findViewById(ViewIds.datePicker);
            saveButton = dialog.findViewById(ViewIds.saveButton);
            cancelButton = dialog.findViewById(ViewIds.cancelButton);
            datePicker.setEnabled(true);

            dialog.show();

            // The entry dialog opens with empty fields, and a save writes to table row pos + 1.
            setupDialog("Update",pos);

        } else if (id == ViewIds.deleteButton) {
            dialog.dismiss();
            transactionStore = new EntryTable();
            // pos indexes this freshly read list, and remove throws if it is out of range.
            ArrayList<LedgerEntry> transactions = transactionStore.getEntries(getApplicationContext(),accountName);
            // Rebuild the table without the removed entry
            transactionStore.clearTable(getApplicationContext(),accountName);
            // Reinserting the rest in order closes the gap, e.g. deleting index 1 of a, b, c
            // stores a, c.
            transactions.remove(pos);
            for (int i = 0; i < transactions.size(); i++) transactionStore.insertEntry(getApplicationContext(),transactions.get(i),accountName);
            transactionAdapter = new EntryAdapter(DetailActivity.this, LayoutIds.itemLayout,transactionStore.getEntries(getApplicationContext(),accountName));
            transactionList.setAdapter(transactionAdapter);
            // The balance is rebuilt from the entries left, as a save does, and the account list
            // reloads.
            int dailyBalance = 0;
            // Each debit subtracts and each credit adds, e.g. a credit of 500 and a debit of 200
            // give 300. A non-integer amount throws NumberFormatException.
            for (LedgerEntry entry : transactions) dailyBalance += (entry.getInfo().equals("debit") ? -1 : 1) * Integer.parseInt(entry.getAmount());
            TitleTable titleTable = new TitleTable();
            ArrayList<AccountEntry> dailyBalances = titleTable.getEntries(getApplicationContext());
            // Every account row with this name gets the new balance at its 1-based position and
            // keeps its stored date, unlike a save, which writes the entry's date.
            for (int i = 0; i < dailyBalances.size(); i++) {
                if (dailyBalances.get(i).getName().equals(accountName)) titleTable.updateAmount(getApplicationContext(), new AccountEntry(String.valueOf(dailyBalance), dailyBalances.get(i).getDate(), accountName), i + 1);
            }
            new BroadcastHelper().sendBroadcast(getApplicationContext(), new Intent("refresh"));
        }
        else if (id == ViewIds.closeButton) {
            dialog.dismiss();
        }

    }

    /**
     * Opens a dialog of 60% width by 40% height whose edit, delete and close buttons each pass
     * their own id and this position to onDialogButtonClick.
     */
    public void showOptionsDialog(int position){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(this).inflate(LayoutIds.dialogOptions, null));
        Double width = getResources().getDisplayMetrics().widthPixels*0.60;
        Double height = getResources().getDisplayMetrics().heightPixels*0.40;
        dialog.getWindow().setLayout(width.intValue(),height.intValue());
        dialog.getWindow().setBackgroundDrawableResource(ColorIds.dialogBackground);
        for (int i= 0; i < buttonIds.length; i++) {
            dialogButtons[i] = dialog.findViewById(buttonIds[i]);
            dialogButtons[i].setOnClickListener(view ->  onDialogButtonClick(view.getId(),position));
            dialog.show();

        }
    }

    /**
     * Wires the entry dialog whose views were just bound. The radio listeners keep debit and
     * credit exclusive, save validates, writes, recomputes the balance and broadcasts, and cancel
     * clears the fields. buttonText is both the button label and the Add or Update switch.
     */
    private void setupDialog(String buttonText, int position) {
        debitRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                creditRadio.setChecked(false);
            }
        });
        creditRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                debitRadio.setChecked(false);
            }
        });

        saveButton.setText(buttonText);
        saveButton.setOnClickListener(view -> {
            // Checks stop at the first problem and show a toast. The amount is only tested for
            // emptiness here, and Integer.parseInt below throws on text that is not a whole
            // number.
            if (!debitRadio.isChecked() && !creditRadio.isChecked()){
                Toast.makeText(getApplicationContext(), "Please Check Amount Type", Toast.LENGTH_SHORT).show();
                return;
            }
            else if (amountField.getText().toString().isEmpty()){
                Toast.makeText(getApplicationContext(), "Please Enter Amount", Toast.LENGTH_SHORT).show();
                return;
            }
            else if (descriptionField.getText().toString().isEmpty()){
                Toast.makeText(getApplicationContext(), "Please Enter Description Type", Toast.LENGTH_SHORT).show();
                return;
            }

            // The Calendar keeps the current time of day, but only the picked date reaches the
            // MM-dd-yy text.
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yy");
            selectedDate = sdf.format(calendar.getTime());

                if (buttonText.equals("Add")) {
                    transactionStore.insertEntry(getApplicationContext(), new LedgerEntry(selectedDate, descriptionField.getText().toString(), debitRadio.isChecked() ? "debit" : "credit", amountField.getText().toString(), ""), accountName);
                } else if (buttonText.equals("Update")) {
                    transactionStore.updateEntry(getApplicationContext(), new LedgerEntry(selectedDate, descriptionField.getText().toString(), debitRadio.isChecked() ? "debit" : "credit", amountField.getText().toString(), ""), position + 1, accountName);

                }
                // Reloading from the table lets both the adapter and the balance use the rows as
                // stored.
                transactions = transactionStore.getEntries(getApplicationContext(),accountName);
                if (!transactions.isEmpty()){
                    transactionAdapter = new EntryAdapter(DetailActivity.this, LayoutIds.itemLayout,transactions);
                    transactionList.setAdapter(transactionAdapter);
                }
            int dailyBalance = 0;
            TitleTable titleTable = new TitleTable();
            ArrayList<AccountEntry> dailyBalances = titleTable.getEntries(getApplicationContext());
            // rowPosition stays 0 when no account row has this name, so the first row is updated,
            // and with several matches the last one wins. An empty account table makes the get
            // below throw.
            int rowPosition = 0;

            for (int i = 0 ; i < dailyBalances.size() ; i++){
                if (dailyBalances.get(i).getName().equals(accountName)){

                    rowPosition = i;
                }
            }

            // Debits subtract from the balance, credits add to it
            for (int j = 0; j < transactions.size(); j++) {
                if (transactions.get(j).getInfo().equals("debit")) {
                    dailyBalance = dailyBalance - Integer.parseInt(transactions.get(j).getAmount());
                } else {
                    dailyBalance = dailyBalance + Integer.parseInt(transactions.get(j).getAmount());
                }
            }

            // Writes the balance and the entry's date to the account row at 1-based index
            // rowPosition + 1.
            titleTable.updateAmount(getApplicationContext(), new AccountEntry(String.valueOf(dailyBalance), selectedDate, dailyBalances.get(rowPosition).getName()), rowPosition + 1);

            // The "success" extra marks this refresh as coming from a save, while the delete path
            // sends "refresh" without it.
            Intent intent = new Intent("refresh");
            intent.putExtra("success",true);
            new BroadcastHelper().sendBroadcast(getApplicationContext(), intent);
            debitRadio.setChecked(false);
            creditRadio.setChecked(false);
            amountField.setText("");
            descriptionField.setText("");

            dialog.dismiss();
        });

        cancelButton.setOnClickListener(view -> {
            debitRadio.setChecked(false);
            creditRadio.setChecked(false);
            amountField.setText("");
            descriptionField.setText("");
            dialog.dismiss();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
