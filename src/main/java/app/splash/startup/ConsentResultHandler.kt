/*
 * Turns consent callbacks into one (Any?) -> Unit type, with the behavior picked by an integer
 * variant. Every path ends in SplashActivity.resumeOnce, using the continuation and BooleanRef
 * shared by the suspended splash step. Variant 1 shows the delivered form and passes the form's
 * close event to a variant-0 instance. Variant 2 clears the first-show flag and logs the consent
 * choice.
 */
package app.splash.startup

import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.google.android.ump.ConsentForm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import analytics.Analytics

/**
 * Callbacks of the splash consent request: variant 0 resumes once the shown form closes,
 * variant 1 shows the delivered form (or resumes without one), variant 2 records the consent result.
 */
class ConsentResultHandler private constructor(private val variant: Int, private val activity: SplashActivity, private val continuation: CancellableContinuation<Unit>, private val result: Ref.BooleanRef) : (Any?) -> Unit {
    /**
     * This overload fixes the variant at 1, for the callback that receives the loaded form.
     */
    constructor(
        activity: SplashActivity,
        continuation: CancellableContinuation<Unit>,
        result: Ref.BooleanRef,
    ) : this(1, activity, continuation, result)

    /**
     * Takes its parameters in a different order from the primary constructor and sets the variant
     * explicitly; it is used for variants 0 and 2.
     */
    constructor(
        result: Ref.BooleanRef,
        continuation: CancellableContinuation<Unit>,
        activity: SplashActivity,
        variant: Int,
    ) : this(variant, activity, continuation, result)

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // The Boolean is only cast and never read, so closing the form resumes whatever
                // its value is.
                arg as Boolean
                SplashActivity.resumeOnce(activity, continuation, result)
            }
            1 -> {
                val form = arg as ConsentForm?
                if (form != null) {
                    // Resuming waits for the form's dismissal callback, which gets the same
                    // continuation and BooleanRef.
                    form.show(activity) { ConsentResultHandler(result, continuation, activity, 0).invoke(true) }
                } else {
                    SplashActivity.resumeOnce(activity, continuation, result)
                }
            }
            else -> {
                val consented = arg as Boolean
                // Setting this to false makes SplashStartupFlow.requestConsent skip the form on
                // later launches.
                Hawk.put("FIRST_SHOW_CMP", false)
                if (consented) {
                    Analytics.logEvent("CMP_Click_Consent", null)
                } else {
                    Analytics.logEvent("CMP_Not_Consent", null)
                }
                SplashActivity.resumeOnce(activity, continuation, result)
            }
        }
    }
}
