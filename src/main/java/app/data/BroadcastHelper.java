/*
 * Sends broadcasts and registers or unregisters receivers through one of two channels, chosen by
 * API level. On Android 13 (TIRAMISU) and later it uses the Context broadcast path; below that it
 * uses in-process LocalBroadcastManager. Every method tests the same SDK_INT, which is fixed on a
 * device. So a receiver is always unregistered on the channel it was registered on, and a sender
 * and a receiver that both use this class meet on the same channel.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastHelper {


        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        public void registerReceiver(Context c, BroadcastReceiver rec, IntentFilter filter) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver too.
                c.registerReceiver(rec, filter, Context.RECEIVER_EXPORTED);
            } else {
                LocalBroadcastManager.getInstance(c).registerReceiver(rec, filter);
            }
        }
        public void unregisterReceiver(Context c, BroadcastReceiver rec) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                c.unregisterReceiver(rec);
            } else {
                LocalBroadcastManager.getInstance(c).unregisterReceiver(rec);
            }
        }
        public void sendBroadcast(Context c, Intent intent){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                c.sendBroadcast(intent);
            } else {
                LocalBroadcastManager.getInstance(c).sendBroadcast(intent);
            }
        }

}
