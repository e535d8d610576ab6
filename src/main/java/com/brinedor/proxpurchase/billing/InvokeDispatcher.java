/*
 * Implements Kotlin's no-argument function so that one class can serve as many callbacks, with the
 * behaviour chosen by an integer fixed at construction. Most branches just return Unit, and some
 * first write an analytics event or log line. Selectors 8 and 17 also change the static ad state
 * in AdsHelper. Selector 11 builds a three-stage progress schedule from a timeout stored in Hawk.
 * The only state the class keeps is the selector, but selectors 8 and 17 write to global fields
 * that other code reads.
 */
package com.brinedor.proxpurchase.billing;

import com.orhanobut.hawk.Hawk;
import com.brivaza.global.alledor.data.ProgressRange;

import analytics.Analytics;

import app.ads.AdsHelper;

import kotlin.Unit;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

// Each selector value stands for a separate lambda body.
public final class InvokeDispatcher implements Function0 {
    /**
     * Picks which body invoke runs. Values without a case of their own fall to the default, which
     * returns Unit.
     */
    public final int selector;

    /**
     * Any int is accepted and stored unchecked; a value with no case only selects the
     * Unit-returning default.
     */
    public InvokeDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * The result type depends on the selector: 11 returns a List of ProgressRange and every other
     * value returns Unit, so a caller that casts the result must use the matching selector.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case returns a value or Unit.
        switch (this.selector) {
            case 7:
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("show_success_inter_splash_in_splash", null);
                // The success event is logged before the flags change; after this, isLoaded is
                // true and currentAdId is null.
                AdsHelper.isLoaded = true;
                AdsHelper.currentAdId = null;
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // The three stages cover 0–50, 51–70 and 71–100, with no overlap at the
                // boundaries.
                ProgressRange[] ranges = new ProgressRange[3];
                ranges[0] = new ProgressRange(0, 50, 10000L);
                Long defaultTimeout = 3600L;
                // Hawk returns the stored value or the boxed 3600 default, and the value must be
                // numeric or the Number cast throws. Multiplying before dividing keeps precision:
                // 3600 * 1000 / 3 = 1,200,000 ms, and the long division truncates any remainder.
                long secondStageMillis = ((Number) Hawk.get("timeout_gen", defaultTimeout)).longValue() * 1000L / 3;
                ranges[1] = new ProgressRange(51, 70, secondStageMillis);
                // The value is read again rather than reused. With the default it gives 3600 *
                // 1000 / 2 = 1,800,000 ms, so the last stage runs longer than the middle one.
                long thirdStageMillis = ((Number) Hawk.get("timeout_gen", defaultTimeout)).longValue() * 1000L / 2;
                ranges[2] = new ProgressRange(71, 100, thirdStageMillis);
                // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add
                // or remove stages.
                return Arrays.asList(ranges);
            case 12:
                Analytics.logEvent("Onboard1_Native_View", null);
                return Unit.INSTANCE;
            // Selectors 12, 13 and 14 all log the same event.
            case 13:
                Analytics.logEvent("Onboard1_Native_View", null);
                return Unit.INSTANCE;
            case 14:
                Analytics.logEvent("Onboard1_Native_View", null);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            // Selector 17 adds the I_Splash_Show event ahead of the steps it shares with selector
            // 8.
            case 17:
                Analytics.logEvent("I_Splash_Show", null);
                Analytics.logEvent("show_success_inter_splash_in_splash", null);
                AdsHelper.isLoaded = true;
                AdsHelper.currentAdId = null;
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                Analytics.log("SplashScreen :Load ads success splash_banner");
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                Analytics.log("SplashScreen :Load ads success ");
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
