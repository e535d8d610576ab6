/*
 * Runs one of six suspend bodies, chosen by caseId, against a target object. Case 2 launches
 * countAndNavigate, case 3 may show a feedback dialog, and case 4 logs a view event based on the
 * resource type. Case 6 marks a network resource as loading, case 10 cancels a stored premium
 * code, and case 11 sets a view model's recent observer. invoke builds a fresh instance through
 * create and then runs invokeSuspend directly with a successful Unit result. Any unknown caseId
 * throws IllegalArgumentException in both invokeSuspend and create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.suspend

import aitool.RecentPromptViewModel
import analytics.Analytics
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.data.ai.ImageRecentDao
import app.fragments.countAndNavigate
import app.fragments.ResultSuccessAction
import app.network.NetworkBoundResource
import com.brivaza.global.alledor.common.Resource.Status
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.feedback.FeedbackDialog
import app.ads.PremiumCodeStore
import util.QonCancelResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body to run on [target].
 */
internal class BranchingSuspendLambda(
    val target: Any,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each branch first calls getOrThrow, which rethrows a failed incoming result before the
     * target is touched. All branches return Unit except case 10, which returns a QonCancelResult.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId) {
        2 -> {
            result.getOrThrow()
            val instance = target as ResultFailFragment
            // The launched coroutine belongs to the fragment's lifecycle scope, so it is cancelled
            // when that lifecycle is destroyed. This branch returns without waiting for it to
            // finish.
            instance.lifecycleScope.launch { countAndNavigate(instance) }
            Unit
        }
        3 -> {
            result.getOrThrow()
            val instance = target as ResultSuccessFragment
            // The dialog is built and shown only when isShowingAds is true. Its two callbacks run
            // ResultSuccessAction with codes 6 and 7.
            if (instance.isShowingAds) {
                FeedbackDialog(
                    instance.requireActivity(),
                    instance.requireContext(),
                    { ResultSuccessAction(instance, 6).invoke() },
                    { ResultSuccessAction(instance, 7).invoke() }
                ).show()
            }
            Unit
        }
        4 -> {
            result.getOrThrow()
            // A target of any other type logs nothing.
            when (target) {
                is Resource.Success<*> -> Analytics.logEvent("survey3_RS_view", null)
                is Resource.DataError<*> -> Analytics.logEvent("survey3_RF_view", null)
                else -> { }
            }
            Unit
        }
        // Replaces the resource's current result with a LOADING status whose two other fields are
        // null.
        6 -> {
            result.getOrThrow()
            (target as NetworkBoundResource).result.value = app.network.Resource(Status.LOADING, null, null)
            Unit
        }
        10 -> {
            result.getOrThrow()
            val context = target as Context
            // Locking on PremiumCodeStore makes the load, check and save steps one unit, so two
            // concurrent cancels cannot both see an active code. Other code only gets this
            // guarantee if it locks the same object.
            synchronized(PremiumCodeStore) {
                val appCtx = context.applicationContext!!
                val ls = PremiumCodeStore.load(appCtx)
                val now = System.currentTimeMillis()
                // If expiresAt equals now, the code counts as expired. The result is then
                // NOT_ACTIVE, and the purchase flag is cleared without writing anything.
                if (!ls.isActive || ls.expiresAt <= now) {
                    ProxPurchase.setPurchaseQon(false)
                    QonCancelResult.NOT_ACTIVE
                } else {
                    // The stored record is kept, but expiresAt is set to 0, which the check above
                    // treats as expired on later calls.
                    val saved = PremiumCodeStore.save(
                        appCtx,
                        ls.copy(expiresAt = 0L)
                    )
                    // If the save fails, the purchase flag is left as it was and STORAGE_ERROR is
                    // returned.
                    if (!saved) QonCancelResult.STORAGE_ERROR
                    else { ProxPurchase.setPurchaseQon(false); QonCancelResult.CANCELLED }
                }
            }
        }
        11 -> {
            result.getOrThrow()
            (target as RecentPromptViewModel).recentObserver =
                target.getAllRecentUseCase()
            Unit
        }
        else -> throw IllegalArgumentException("kind $caseId")
    }

    /**
     * create ignores value and builds a new instance with the same target and caseId. The casts
     * make a target of the wrong type fail here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        2 -> BranchingSuspendLambda(target as ResultFailFragment, completion as Continuation<Any?>, 2) as Continuation<Unit>
        3 -> BranchingSuspendLambda(target as ResultSuccessFragment, completion as Continuation<Any?>, 3) as Continuation<Unit>
        4 -> BranchingSuspendLambda(target as Resource<*>, completion as Continuation<Any?>, 4) as Continuation<Unit>
        6 -> BranchingSuspendLambda(target as NetworkBoundResource, completion as Continuation<Any?>, 6) as Continuation<Unit>
        10 -> BranchingSuspendLambda(target as Context, completion as Continuation<Any?>, 10) as Continuation<Unit>
        11 -> BranchingSuspendLambda(target as RecentPromptViewModel, completion as Continuation<Any?>, 11) as Continuation<Unit>
        else -> throw IllegalArgumentException("kind $caseId")
    }

    /**
     * p1 is ignored. The new instance's body runs right away on the caller's thread, and its
     * return value is passed back as-is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))
}
