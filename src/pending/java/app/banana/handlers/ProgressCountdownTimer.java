/*
 * Reports progress to one of two fragment types over a 60-second countdown that ticks every 50 ms.
 * Each tick turns the remaining time into a percentage clamped to 10..99 and pushes it to that
 * fragment's view model. On finish, progress is set to 99, then to 100 if the image status is
 * SUCCESS; if the status ordinal is 2, a flag on the fragment is set instead.
 */
package app.banana.handlers;

import android.os.CountDownTimer;

import telverel.BaseAdFragment;

import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment;
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment;

import app.network.NetworkStatus;

public final class ProgressCountdownTimer extends CountDownTimer {
    /**
     * 0 selects a GeneratingMultiImageFragment owner, any other value a CreatingImageFragment; a
     * mismatched owner fails the cast.
     */
    public final int kind;
    public final BaseAdFragment owner;

    public ProgressCountdownTimer(BaseAdFragment owner, int kind) {
        super(60000L, 50L);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onTick(long ms) {
        switch (kind) {
            case 0: {
                // Elapsed share of the 60 s window, kept between 10 and 99
                int p = 100 - ((int) ms) * 100 / 60000;
                // With ms at most 60000, ms*100 fits in an int; ms=45000 gives 25, and ms=59000
                // gives 2, raised here to 10.
                if (p < 10) p = 10;
                if (p > 99) p = 99;
                ((GeneratingMultiImageFragment) owner).getMultiImageViewModel().setProgress(p);
                return;
            }
            default: {
                int p = 100 - ((int) ms) * 100 / 60000;
                if (p < 10) p = 10;
                if (p > 99) p = 99;
                ((CreatingImageFragment) owner).getPremiumViewModel().setProgress(p);
                return;
            }
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                GeneratingMultiImageFragment f = (GeneratingMultiImageFragment) owner;
                f.getMultiImageViewModel().setProgress(99);
                NetworkStatus state = (NetworkStatus) f.getImageGenViewModel().status.getValue();
                // A null status matches neither branch, leaving progress at 99.
                if (state == NetworkStatus.SUCCESS) {
                    f.getMultiImageViewModel().setProgress(100);
                    return;
                } else if (state != null && state.ordinal() == 2) {
                    f.isReady = true;
                    return;
                } else {
                    return;
                }
            }
            default: {
                CreatingImageFragment f = (CreatingImageFragment) owner;
                f.getPremiumViewModel().setProgress(99);
                NetworkStatus state = (NetworkStatus) f.getImageGenViewModel().status.getValue();
                if (state == NetworkStatus.SUCCESS) {
                    f.getPremiumViewModel().setProgress(100);
                    return;
                } else if (state != null && state.ordinal() == 2) {
                    f.isLoading = true;
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
