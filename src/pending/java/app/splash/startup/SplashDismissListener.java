/*
 * Reacts to the end of a splash ad. Both kinds go to the main screen on dismiss, and kind 0 also
 * does so on close. Any other kind, on close, flags a pending launch, tries to show an open ad,
 * and posts a task on the decor view six times, 50 ms to 2 s after the close.
 */
package app.splash.startup;

import app.ads.OnCloseListener;

import com.ironsource.ii_2;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity;

import java.util.List;

import kotlin.collections.a0_2;

public final class SplashDismissListener implements OnCloseListener {
    public final SplashActivity activity;
    public final int kind;

    public SplashDismissListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Both branches do the same thing, so kind does not change dismiss behaviour.
        switch (this.kind) {
            case 0:

                int i = SplashActivity.INITIAL_FLAG;
                this.activity.goToMain();
                return;
            default:

                i = SplashActivity.INITIAL_FLAG;
                this.activity.goToMain();
        }
    }

    @Override
    public final void onClose() {
        switch (this.kind) {
            case 0:

                int i = SplashActivity.INITIAL_FLAG;
                this.activity.goToMain();
                return;
            default:

                // needsLaunch is set before showOpenAdIfReady runs, so that call already sees the
                // launch request.
                this.activity.needsLaunch = true;
                this.activity.showOpenAdIfReady();

                List<Number> list = (List<Number>) a0_2.i(
                        new Long[]{50L, 150L, 300L, 500L, 1000L, 2000L}
                );

                // Post the same task again after each of these delays.
                for (Number number : list) {
                    long delayMs = number.longValue();

                    // Each delay posts its own new runnable on the window's decor view, so six
                    // separate tasks run on the UI thread at 50, 150, 300, 500, 1000 and 2000 ms
                    // after the close.
                    this.activity.getWindow().getDecorView()
                            .postDelayed(
                                    new ii_2(
                                            this.activity, 24
                                    ), delayMs
                            );
                }
        }
    }
}
