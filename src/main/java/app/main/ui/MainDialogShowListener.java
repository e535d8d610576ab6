/*
 * Show listener that asks MainActivity to size the AlertDialog captured at construction, not the
 * DialogInterface passed to onShow. Every mode value, 0 or otherwise, ends in the same
 * setDialogSize call.
 */
package app.main.ui;

import android.content.DialogInterface;

import com.brivaza.global.alledor.ui.main.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class MainDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog callback;
    public final int mode;
    public final MainActivity activity;

    public MainDialogShowListener(MainActivity mainActivity, AlertDialog alertDialogHandle, int n) {
        this.mode = n;
        this.activity = mainActivity;
        this.callback = alertDialogHandle;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int n = this.mode;
        AlertDialog alertDialogHandle = this.callback;
        MainActivity mainActivity = this.activity;
        // Case 0 has no break but is the last label, so it simply ends the switch.
        switch (n) {
            default: {
                mainActivity.setDialogSize(alertDialogHandle);
                break;
            }
            case 0: {
                mainActivity.setDialogSize(alertDialogHandle);
            }
        }
    }
}
