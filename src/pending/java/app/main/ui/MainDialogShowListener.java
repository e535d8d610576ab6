package app.main.ui;

import android.content.DialogInterface;

import com.brivaza.global.alledor.ui.main.MainActivity;

import k.AlertDialogHandle;

/**
 * Resizes the dialog once it is shown.
 */
public final class MainDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialogHandle callback;
    public final int mode;
    public final MainActivity activity;

    public MainDialogShowListener(MainActivity mainActivity, AlertDialogHandle alertDialogHandle, int n) {
        this.mode = n;
        this.activity = mainActivity;
        this.callback = alertDialogHandle;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int n = this.mode;
        AlertDialogHandle alertDialogHandle = this.callback;
        MainActivity mainActivity = this.activity;
        // Every mode, including 0, ends in the same setDialogSize call, so mode does not change
        // behaviour here.
        switch (n) {
            default: {
                int n2 = MainActivity.DEFAULT_ZERO;
                mainActivity.setDialogSize(alertDialogHandle);
                break;
            }
            case 0: {
                int n3 = MainActivity.DEFAULT_ZERO;
                mainActivity.setDialogSize(alertDialogHandle);
            }
        }
    }
}
