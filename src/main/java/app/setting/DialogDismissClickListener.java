/*
 * Click listener that closes the AlertDialog it was built with. Each mode value, including any
 * value not matched by a case, ends in the same dismiss call, so the mode only picks a branch and
 * never changes the effect.
 */
package app.setting;

import android.view.View;

import com.brivaza.global.alledor.ui.main.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                int zero = 0;
                dialog.dismiss();
                break;
            default:
                zero = 0;
                dialog.dismiss();
                break;
        }
    }
}
