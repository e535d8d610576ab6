/*
 * Runs one of three coroutine bodies, chosen by f: two wait ten seconds and then act as a timeout,
 * and the third fetches a token and starts style generation. Each body is a small state machine on
 * g. Label 0 does the work up to the suspension point and sets g to 1 before suspending, so
 * resuming on label 1 goes straight to the code after it. create builds a fresh instance with the
 * same captured values, and invoke runs that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.window.layout

import android.graphics.Bitmap
import telverel.BaseAdFragment
import com.telnemex.ConsentManager
import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment
import aitool.StyleViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.orhanobut.hawk.Hawk
import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.brivaza.global.alledor.util.CheckIntegrity as TokenProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Several suspend lambda bodies share this class: f selects the body, g is the resume label,
// and h..l hold the captured values and the state kept across suspensions.
class c0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var g: Int = 0

    @JvmField
    val f: Int

    @JvmField
    var k: Any? = null

    @JvmField
    val l: Any?

    @JvmField
    var j: Any? = null

    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null

    /**
     * Used only for index 11, whose body needs nothing but the fragment, kept in l.
     */
    constructor(fragment: BaseAdFragment<*>, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        f = index
        l = fragment
    }

    /**
     * The five values land in h..l in this order, and create casts them back in the same order for
     * indexes 1 and 8.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?,
        completion: Continuation<Any?>?, index: Int
    ) : super(2, completion) {
        f = index
        h = first
        i = second
        j = third
        k = fourth
        l = fifth
    }

    /**
     * Each call returns a new instance, so every run starts with g at 0. Any index other than 1 or
     * 8 becomes 11 and keeps only l.
     */
    override fun create(value: Any?, resumable: Continuation<*>): Continuation<Unit> {
        val completion = resumable as Continuation<Any?>
        return when (f) {
            1 -> c0_2(h as String?, i as AtomicBoolean?, j as Ref.ObjectRef<*>?, k as ConsentManager?, l as Function1<*, *>?, completion, 1)
            8 -> c0_2(h as AtomicBoolean?, i as String?, j as KProgressHUD?, k as BaseAdFragment<*>?, l as Function0<*>?, completion, 8)
            else -> c0_2(l as GeneratingMultiImageFragment, completion, 11)
        }
    }

    /**
     * Every branch does the same thing. The return value is either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (f) {
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as c0_2).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as c0_2).invokeSuspend(Result.success(Unit))
            11 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as c0_2).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as c0_2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (f) {
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    // Only labels 0 and 1 exist, so any other value of g means the state was
                    // corrupted.
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // Rethrows a failure passed in at start, before any waiting begins.
                    result.getOrThrow()
                    // g must be set before the delay starts, so that the later resume takes the
                    // label-1 branch instead of waiting again.
                    g = 1
                    // delay(10000L) waits 10 s. If it returns without suspending, control falls
                    // through to the call below in the same pass.
                    if (suspend { delay(10000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                ConsentManager.`request$respond`(i as AtomicBoolean, j as Ref.ObjectRef<Job?>, k as ConsentManager, l as (Boolean) -> Unit)
                Unit
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    g = 1
                    if (suspend { delay(10000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Only the first of the timeout and the normal completion gets to proceed.
                if ((h as AtomicBoolean).compareAndSet(false, true)) {
                    (j as KProgressHUD).dismiss()
                    val fragment = k as BaseAdFragment<*>
                    val key = i as String
                    val onDone = l as Function0<*>
                    // The interstitial is shown under key i, and onDone is passed through
                    // androidx.room.h0_2 with index 3.
                    fragment.showInterstitialThen(key, androidx.room.h0_2(3, onDone) as (Boolean) -> Unit)
                }
                Unit
            }
            else -> {
                val fragment = l as GeneratingMultiImageFragment
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = g
                val viewModel: StyleViewModel
                val prefix: String
                val images: ArrayList<*>
                val token: Any?
                val prompt: String
                // On resume, locals are rebuilt from the fields saved before suspending, because
                // locals do not survive the suspension.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    images = k as ArrayList<*>
                    prompt = j as String
                    prefix = i as String
                    viewModel = h as StyleViewModel
                    result.getOrThrow()
                    // The resume value is the token from getToken. A failed result is rethrown
                    // here.
                    token = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    viewModel = fragment.imageGenViewModel
                    // The prefix is always empty, and the same empty string is saved into i.
                    prefix = ""
                    // Falls back to an empty prompt when nothing is stored under "current_prompt".
                    prompt = Hawk.get("current_prompt", "")
                    // Takes a copy, so later changes to the shared items do not alter the list
                    // handed to generateStyles.
                    images = ArrayList(fragment.sharedViewModel.items as List<*>)
                    val provider = TokenProvider()
                    val context = fragment.requireContext()
                    // These four values are needed after getToken resumes, so they are stored in
                    // fields first.
                    h = viewModel
                    i = ""
                    j = prompt
                    k = images
                    g = 1
                    // If getToken completes without suspending, token already holds its result and
                    // execution continues below.
                    token = suspend { provider.getToken(context) }.startCoroutineUninterceptedOrReturn(this)
                    if (token === suspended) {
                        return suspended
                    }
                }
                // The token is used as a String, and images are treated as bitmaps without a
                // per-element check.
                viewModel.generateStyles(prefix, prompt, token as String, images as List<Bitmap>)
                Unit
            }
        }
    }
}
