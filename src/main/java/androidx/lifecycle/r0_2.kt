/*
 * Runs one of several suspend bodies chosen by caseIndex, using up to four untyped arguments that
 * each branch casts to the types it needs. A caller builds an r0_2 through a secondary
 * constructor, which reorders its parameters into the primary slots. The caller then invokes it
 * with a receiver and a continuation, and invoke starts execute as a coroutine. The branches fetch
 * style lists, show an interstitial after a delay, collect AI-tool flows, load or replace banners,
 * download and share a video, and generate styles. Each branch reads particular slots, so the
 * constructor and argument order must match the caseIndex.
 */
package androidx.lifecycle

import telverel.BaseAdFragment
import com.brivaza.global.alledor.common.base.BaseViewModel
import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.room.h0_2
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.local.dao.JobOrLogAction
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import com.brivaza.global.alledor.util.CheckIntegrity as DeviceInfoReader
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.ui.result.ResultVideoDownloadFailRunnable
import app.ui.background.BackgroundActionCoroutine
import aitool.StyleFashionViewModel
import aitool.StyleViewModel
import aitool.AiToolResponseCollector

// Suspend block shared by several call sites; caseIndex selects which body runs
// when the block is invoked with its receiver value.
@Suppress("UNCHECKED_CAST")
class r0_2 private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Arguments arrive as fourth, third, first, second: r0_2(a, b, c, d, k, 10) stores a in
     * fourthArg, b in thirdArg, c in firstArg and d in secondArg. Only this form fills fourthArg,
     * which cases 10, 14, 15 and the else branch read.
     */
    constructor(
        fourthArg: Any?,
        thirdArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg)

    /**
     * Leaves fourthArg null, which fits cases that read only the first three slots, such as 16 and
     * 19.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg, null)

    /**
     * Fills only firstArg and secondArg, the two slots case 9 reads.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, null, null)

    /**
     * Fills only secondArg, the one slot case 20 reads.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, secondArg, null, null)

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the calling thread until its first
     * suspension. It returns either Unit or COROUTINE_SUSPENDED, and in the second case the
     * completion is resumed later.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { execute(scope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Every branch that finishes returns Unit. A failed cast or an exception outside case 19's
     * catch propagates out of execute.
     */
    private suspend fun execute(scope: Any?): Any? {
        // Any caseIndex not listed, such as 11 or 17, falls to the else branch.
        when (caseIndex) {
            9 -> {
                val viewModel = firstArg as StyleViewModel?
                if (viewModel != null) {
                    val reader = DeviceInfoReader()
                    val context = secondArg as Context
                    val platform = "android"
                    val deviceInfo = reader.getToken(context)
                    // The timestamp is taken at call time, and the token from getToken must be a
                    // String or the cast throws.
                    viewModel.fetchStyleList(platform, System.currentTimeMillis(), deviceInfo as String)
                }
            }
            10 -> {
                // One second passes before the HUD is dismissed and the ad call runs.
                delay(1000L)
                (thirdArg as KProgressHUD).dismiss()
                val controller = firstArg as BaseAdFragment<*>
                val key = fourthArg as String
                val function = secondArg as Function0<*>
                // The stored Function0 is wrapped as h0_2(2, function) and passed as the (Boolean)
                // -> Unit callback of showInterstitialThen.
                controller.showInterstitialThen(key, h0_2(2, function) as (Boolean) -> Unit)
            }
            14 -> {
                val viewModel = fourthArg as StyleFashionViewModel
                val repository = viewModel.aiToolUseCase
                // fetchAIExpand receives thirdArg, firstArg and secondArg in that order, all as
                // Strings.
                val flow = repository.repository.fetchAIExpand(
                    thirdArg as String,
                    firstArg as String,
                    secondArg as String,
                ) as Flow<Any?>
                // collect suspends until the flow completes, so the branch ends only after every
                // emission reaches the collector. The collector is built with 0 here and with 1 in
                // case 15.
                flow.collect(AiToolResponseCollector(viewModel, 0))
            }
            15 -> {
                val viewModel = fourthArg as StyleFashionViewModel
                val repository = viewModel.aiToolUseCase
                val flow = repository.repository.genAIFashion(
                    thirdArg as Bitmap,
                    firstArg as StyleImgFashionItem,
                    secondArg as String,
                ) as Flow<Any?>
                flow.collect(AiToolResponseCollector(viewModel, 1))
            }
            16 -> {
                delay(500L)
                val activity = thirdArg as FragmentActivity
                val container = firstArg as FrameLayout
                val billingCallback = InvokeDispatcher(24)
                val placement = secondArg as String
                // The placement from secondArg is wrapped as JobOrLogAction(placement, 1) and
                // passed as the String callback.
                BaseViewModel.loadBanner(activity, "", container, billingCallback as () -> Unit, JobOrLogAction(placement, 1) as (String) -> Unit)
            }
            19 -> {
                val fragment = secondArg as ResultVideoSuccessFragment
                val context = thirdArg as Context
                try {
                    val cacheDir = context.cacheDir
                    val file = File(cacheDir, "shared_video.mp4")
                    // Once shared_video.mp4 exists in the cache directory, it is reused and the
                    // URL is not fetched again, whatever firstArg holds.
                    if (!file.exists()) {
                        val connection = URL(firstArg as String).openConnection()
                        connection.connect()
                        // use closes both streams even if copyTo throws, and the exception then
                        // reaches the catch below.
                        connection.getInputStream().use { inputStream ->
                            FileOutputStream(file).use { stream ->
                                inputStream.copyTo(stream)
                            }
                        }
                    }
                    // The authority is the package name plus ".provider", so a FileProvider must
                    // be declared with that authority. If the file lies outside the provider's
                    // configured paths, getUriForFile throws, which also leads to the failure
                    // path.
                    val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    withContext(
                        Dispatchers.Main,
                        BackgroundActionCoroutine(3, fragment, context, uriForFile) as suspend CoroutineScope.() -> Any?,
                    )
                } catch (e: Exception) {
                    // An Exception from the download, the file write or the URI lookup switches to
                    // the main dispatcher to run the failure runnable, and the stack trace is
                    // printed afterwards.
                    withContext(
                        Dispatchers.Main,
                        { ResultVideoDownloadFailRunnable(fragment, 1).run() },
                    )
                    e.printStackTrace()
                }
            }
            20 -> {
                val fragment = secondArg as CreatingImageFragment
                val viewModel = fragment.imageGenViewModel
                val prompt = fragment.args.prompt
                val styleId = fragment.args.styleName
                val reader = DeviceInfoReader()
                val context = fragment.requireContext()
                val deviceInfo = reader.getToken(context)
                // styleName is passed ahead of the prompt, with null as the last argument.
                viewModel.generateStyles(styleId, prompt, deviceInfo as String, null)
            }
            else -> {
                // thirdArg is cast before the delay, so a wrong type fails at once rather than
                // after 500 ms.
                val placement = thirdArg as String
                val activity = fourthArg as MainActivity
                // destroyBanners always runs after the delay, whether or not a placement is given.
                delay(500L)
                activity.destroyBanners()
                // A blank placement ends loading by clearing bannerPending instead of requesting an
                // ad.
                if (placement.isBlank()) {
                    activity.bannerPending = false
                } else {
                    // firstArg is cast to FrameLayout only when a non-blank placement is given.
                    activity.loadBannerInto(firstArg as FrameLayout, placement, "", secondArg as () -> Unit)
                }
            }
        }
        return Unit
    }
}
