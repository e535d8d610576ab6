/*
 * Sets a page indicator's dot count and rebuilds its dots when run, with the count chosen by a
 * kind code fixed at construction. Kind 0 gives 3 dots, kind 1 gives 5 or 3 depending on the
 * onboarding variant check, and any other kind gives 4.
 */
package app.ui.indicator;

import com.brivaza.global.alledor.ui.customview.MyIndicator;
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class IndicatorRunnable implements Runnable {
    public final int kind;
    public final MyIndicator indicator;

    public IndicatorRunnable(
            MyIndicator indicator, int kind) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    MyIndicator indicator = this.indicator;
                    indicator.indicatorCount = 3;
                    indicator.rebuildDots();
                    return;
                }
            case 1:
                {
                    // The variant check runs when the runnable executes, not when it is built.
                    int cnt = OnBoardingFragment.isVariantA() ? 5 : 3;
                    MyIndicator indicator = this.indicator;
                    indicator.indicatorCount = cnt;
                    indicator.rebuildDots();
                    return;
                }
            default:
                {
                    MyIndicator indicator = this.indicator;
                    indicator.indicatorCount = 4;
                    indicator.rebuildDots();
                    return;
                }
        }
    }

    /**
     * This constructor always selects kind 1, the variant-dependent count.
     */
    public IndicatorRunnable(MyIndicator indicator, OnBoardingFragment fragment) {
        this.kind = 1;
        this.indicator = indicator;
    }
}
