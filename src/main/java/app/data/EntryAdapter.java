/*
 * Binds a list of ledger entries to RecyclerView rows for DetailActivity. Each row shows the date,
 * the description, either a debit or a credit amount, and the balance after that entry. Balances
 * are computed once in the constructor, so they reflect the list as it was when the adapter was
 * built. A row click hands its bound position to DetailActivity.showOptionsDialog, and every bind
 * starts an animation chosen by scroll direction.
 */
package app.data;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisania.dailyaccounts.DetailActivity;

import java.util.ArrayList;

public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
{ 
    DetailActivity activity;
    ArrayList<LedgerEntry> entries;
    LayoutInflater inflater;
    int lastPosition = -1;
    int layout;
    long[] runningBalances;

    public EntryAdapter(DetailActivity a, int layout, ArrayList<LedgerEntry> entries)
    {
        activity = a;
        this.entries = entries;
        this.layout = layout;
        inflater = LayoutInflater.from(activity);
        runningBalances = new long[entries.size()];
        // Builds running balances in list order: an entry whose info is "debit" subtracts its
        // amount, and any other info adds it. For a credit of 100 followed by a debit of 30,
        // runningBalances is {100, 70}. Amounts must parse as long, so a decimal or non-numeric
        // string makes Long.parseLong throw NumberFormatException. An empty list gives an empty
        // array.
        long balance=0;
        for(int i=0;i<this.entries.size();i++){
            if(this.entries.get(i).getInfo().equals("debit")) {
                balance -= Long.parseLong(this.entries.get(i).getAmount());
                runningBalances[i]=balance;
            }
            else {
                balance += Long.parseLong(this.entries.get(i).getAmount());
                runningBalances[i]=balance;
            }
        }

}
    
    @Override
    public int getItemCount() 
    {
        return entries.size();
    }
    
    @Override
    public long getItemId(int position) 
    {
        return position;
    }

    @Override
    public int getItemViewType(int position) 
    {            
        // Every position is its own view type, so RecyclerView never reuses a holder bound at one
        // position for another. This keeps the GONE set on the debit or credit view from carrying
        // over to a different row.
        return position;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EntryViewHolder) {
            EntryViewHolder entryHolder = (EntryViewHolder) holder;
            entryHolder.titleView.setText(entries.get(position).getDate());
            entryHolder.infoView.setText(entries.get(position).getDescription());

            // Debits show their amount in green in debitView, and all other entries in red in
            // creditView; the other view of the pair is hidden.
            if (entries.get(position).getInfo().equals("debit")) {
                entryHolder.debitView.setText(entries.get(position).getAmount());
                entryHolder.debitView.setTextColor(Color.GREEN);
                entryHolder.creditView.setVisibility(View.GONE);
            } else {
                entryHolder.debitView.setVisibility(View.GONE);
                entryHolder.creditView.setText(entries.get(position).getAmount());
                entryHolder.creditView.setTextColor(Color.RED);
            }
            entryHolder.balanceView.setText(String.valueOf(runningBalances[position]));
            entryHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
//клик  в строке таблицы
            entryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showOptionsDialog(position);
                }
            });
            // lastPosition holds the previously bound row: a higher position plays animForward,
            // and an equal or lower one plays animBack.
            Animation a = AnimationUtils.loadAnimation(activity, position > lastPosition ? AnimationIds.animForward : AnimationIds.animBack);
            entryHolder.itemView.startAnimation(a);
            lastPosition = position;
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        // viewType is ignored and every row inflates LayoutIds.itemLayout; attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = inflater.inflate(LayoutIds.itemLayout, parent, false);
        EntryViewHolder holder = new EntryViewHolder(view);
        return holder;
    }
 
    public static class EntryViewHolder extends RecyclerView.ViewHolder
    {  
        TextView titleView;
        TextView infoView;
        TextView debitView;
        TextView creditView;
        TextView balanceView;

        public EntryViewHolder(View view)
        {
            super(view);
            titleView = view.findViewById(ViewIds.titleText);
            infoView = view.findViewById(ViewIds.infoText);
            debitView = view.findViewById(ViewIds.debitText);
            creditView = view.findViewById(ViewIds.creditText);
            balanceView = view.findViewById(ViewIds.balanceText);
        }
    }
 
}
