/*
 * Kotlin no-argument function that, when invoked, moves the onboarding fragment's view pager to a
 * page chosen by the action code fixed at construction. It returns Unit.INSTANCE, as a Kotlin
 * Unit-returning lambda must.
 */
package app.india.onboarding;

import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvancePageAction implements Function0<Unit> {

    /**
     * Only 0 is singled out; every other value, negative ones included, selects the same page.
     */
    public final int action;
    public final IndiaOnboardingFragment fragment;

    public AdvancePageAction(IndiaOnboardingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int i = this.action;
        IndiaOnboardingFragment obj = this.fragment;
        switch (i) {
            // Action 0 moves to index 2 and every other value moves to index 3.
            case 0:
                obj.getBinding().viewPager.setCurrentItem(2);
                break;
            default:
                obj.getBinding().viewPager.setCurrentItem(3);
                break;
        }
        return Unit.INSTANCE;
    }
}
