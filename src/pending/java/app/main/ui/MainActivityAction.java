/*
 * Kotlin Function0 whose mode picks one MainActivity action: a banner reload, setting or clearing
 * hasAccess, building a daily reward dialog, hiding the content layout, or setting up click
 * handling.
 */
package app.main.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivaza.global.alledor.ui.main.MainActivity;

import app.ads.AppHelper;
import app.ui.binding.BaseMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pr.ViewClickUtils;

import reward.daily.DailyRewardDialog;

public final class MainActivityAction implements Function0 {
    public final MainActivity activity;
    public final int mode;

    public MainActivityAction(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        if (mode == 0) {
            int ignored = MainActivity.DEFAULT_ZERO;
            // Mode 0 defers: it wraps a mode-1 action in runWithCallback, so the banner reload
            // happens only when that callback runs.
            mainActivity.runWithCallback(new MainActivityAction(mainActivity, 1));
            return Unit.INSTANCE;
        } else if (mode == 1) {
            int ignored = MainActivity.DEFAULT_ZERO;
            mainActivity.scheduleBannerReload();
            return Unit.INSTANCE;
        } else if (mode == 2) {
            // Modes 2 and 3 set and clear the activity's hasAccess flag directly.
            mainActivity.hasAccess = true;
            return Unit.INSTANCE;
        } else if (mode == 3) {
            mainActivity.hasAccess = false;
            return Unit.INSTANCE;
        } else if (mode == 4) {
            int ignored = MainActivity.DEFAULT_ZERO;
            // Unlike every other mode this returns a new dialog instead of Unit, so callers must
            // read the result according to the mode they built.
            return new DailyRewardDialog(mainActivity);
        } else if (mode == 5) {
            int ignored = MainActivity.DEFAULT_ZERO;
            mainActivity.scheduleBannerReload();
            return Unit.INSTANCE;
        } else if (mode == 6) {
            BaseMainBinding binding = mainActivity.binding;
            // No binding or no content layout means nothing is hidden; Unit is returned either
            // way.
            if (binding != null) {
                ConstraintLayout contentLayout = binding.contentLayout;
                if (contentLayout != null) {
                    int ignored = AppHelper.state;
                    AppHelper.hide(contentLayout);
                }
            }
            return Unit.INSTANCE;
        } else {
            ViewClickUtils.setUp(mainActivity);
            return Unit.INSTANCE;
        }
    }
}
