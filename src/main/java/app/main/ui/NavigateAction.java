/*
 * Kotlin Function0 that navigates MainActivity's NavController to one of three flow graphs with
 * the NavOptions captured at construction, and always returns Unit.
 */
package app.main.ui;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigateAction implements Function0 {
    public final MainActivity activity;
    public final NavOptions callback;
    public final int mode;

    public NavigateAction(MainActivity mainActivity, NavOptions navOptions, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.callback = navOptions;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        NavOptions navOptions = this.callback;
        MainActivity mainActivity = this.activity;
        // Mode 0 opens nav_img_to_art_flow, mode 1 nav_video_flow, and any other value
        // nav_text_to_art_flow; mode 2, for example, takes the branch right after this one.
        if (mode == 0) {
            NavController navController = mainActivity.getNavController();
            // With no controller yet nothing navigates, but Unit is still returned, so callers
            // cannot tell the two outcomes apart.
            if (navController != null) {
                navController.navigate(R.id.nav_img_to_art_flow, null, navOptions);
            }
            return Unit.INSTANCE;
        } else if (mode != 1) {
            NavController navController2 = mainActivity.getNavController();
            if (navController2 != null) {
                navController2.navigate(R.id.nav_text_to_art_flow, null, navOptions);
            }
            return Unit.INSTANCE;
        } else {
            NavController navController3 = mainActivity.getNavController();
            if (navController3 != null) {
                navController3.navigate(R.id.nav_video_flow, null, navOptions);
            }
            return Unit.INSTANCE;
        }
    }
}
