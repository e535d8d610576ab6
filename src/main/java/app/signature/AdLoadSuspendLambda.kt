/*
 * Runs one of two ad-loading steps for the signature screen as a coroutine body written as a
 * suspend lambda. create makes a fresh copy bound to the new continuation and keeps the fragment.
 * invoke builds that copy and starts it with a Unit result. invokeSuspend then does all the work
 * in one step and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.signature

import telverel.BaseAdFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run from [AISignatureFragment].
 * Variant 0 loads the native ad into the ad container, any other variant prepares the reward ad.
 */
class AdLoadSuspendLambda(
    val fragment: AISignatureFragment,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Any nonzero variant becomes 1, which invokeSuspend handles the same way.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0 -> AdLoadSuspendLambda(fragment, completion as Continuation<Any?>, 0)
            else -> AdLoadSuspendLambda(fragment, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as AdLoadSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // getOrThrow rethrows a failure handed to the resume before any ad work starts.
                result.getOrThrow()
                val frAds = fragment.binding.frAds
                fragment.loadNativeAdsInto(
                    "aisignature_native", frAds,
                    null
                )
                return Unit
            }

            else -> {
                result.getOrThrow()
                com.brinedor.ads.AdsUtils.loadRewardAds(fragment.requireActivity(), "aisignature_reward")
                return Unit
            }
        }
    }
}
