/*
 * Show listener that asks the setting fragment to size the stored dialog's window once the dialog
 * has been shown. Every mode, matched or not, makes the same sizeDialogWindow call.
 */
package app.setting;

import android.content.DialogInterface;

import com.brivaza.global.alledor.ui.main.setting.SettingFragment;

import androidx.appcompat.app.AlertDialog;

public final class SettingDialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final SettingFragment fragment;
    public final AlertDialog dialog;

    public SettingDialogShowListener(SettingFragment fragment, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                fragment.sizeDialogWindow(dialog);
                break;
            default:
                fragment.sizeDialogWindow(dialog);
                break;
        }
    }
}
