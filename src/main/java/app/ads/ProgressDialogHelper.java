/*
 * Wraps a ProgressDialog with a fixed activity, title and message. show() builds and displays a
 * new dialog that is neither indeterminate nor cancelable, and dismiss() closes the most recently
 * shown one.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;

// This is a simple helper class for showing a progress dialog.
public final class ProgressDialogHelper {

    public static final Companion Companion = new Companion();
    private ProgressDialog progressDialog;
    private Activity activity;
    private String message;
    private String title;


    public ProgressDialogHelper(Activity activity, String title, String message) {
        super();
        this.activity = activity;
        this.title = title;
        this.message = message;
    }


    public final void dismiss() {
        // Calling this before show(), or after the dialog is already hidden, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public final void show() {
        // Each call replaces the reference, so dismiss() reaches only the latest dialog.
        this.progressDialog = ProgressDialog.show(this.activity, this.title, this.message, false, false);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
