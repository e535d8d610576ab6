/*
 * Runs one of two onboarding navigations from the AI tools screen. Kind 0 moves to the intro
 * enhance destination by its resource id. Every other kind goes to the second survey route by its
 * string route.
 */
package aitools.ui;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.onboard.OnboardRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class OnboardNavAction implements Function0 {
    public final int kind;
    public final NavController navController;

    public OnboardNavAction(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 reaches this action id. Any other value, negative ones included,
                // falls to the route below.
                this.navController.navigate(R.id.action_nav_ai_tools_to_introEnhanceFragment, null, null);
                break;
            default:
                this.navController.navigate(OnboardRoute.Survey2.INSTANCE.getRoute(), null, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
