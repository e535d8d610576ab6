/*
 * Runs one of several suspend bodies, picked by an integer case, against whatever receiver object
 * it was built with. The constructor captures the receiver, an optional integer label and the case
 * index. invoke casts the receiver to the type that case expects and runs the matching work. That
 * work ranges from screen tasks (progress HUDs, navigation, periodic text refresh, loading a video
 * frame or the FAQ JSON) to plumbing such as completing a CoroutineWorker's future, resuming a
 * continuation and collecting flows. Cases share no state, and a receiver whose type does not
 * match caseIndex fails at the cast with ClassCastException.
 */
package signature

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.CoroutineWorker
import collectors.FragmentCollector
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate.GenerateAIExpandFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdTwoActivity
import com.brivaza.global.alledor.ui.premium.ver193.FAQActivity
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding1V205Fragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding2V205Fragment
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment
import common.TextUtils
import faq.FaqListToken
import generating.GeneratingDialogFragment
import aitool.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.network.NetworkBoundResource
import network.Resource
import network.Status
import prefs.PreferenceRepository
import premium.ActivityLambda
import app.dialog.video.GenerateProcessDialog
import processing.GenerateWaitingFragment
import tracking.TabVisibilityTracker
import util.FileUtils
import util.FragmentCallback
import java.io.BufferedReader
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies for several screens, chosen by [caseIndex]; [label] carries an
 * extra integer argument for the bodies that need one.
 */
class SuspendTaskLambda(
    private val receiver: Any?,
    private val label: Int,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Secondary form for bodies that take no integer argument; label becomes 0.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(receiver, 0, completion, caseIndex)

    /**
     * The scope argument is not read by any case. Most cases return Unit; case 18 returns whatever
     * u() yields and case 21 returns a map.
     */
    override suspend fun invoke(scope: Any?): Any? {
        // Any caseIndex outside 0 to 28 lands in the else branch and casts the receiver to
        // TabVisibilityTracker.
        when (caseIndex) {
            0 -> {
                val fragment = receiver as AISignatureResultSuccessFragment
                val context = fragment.requireContext()
                val hud = android.support.v4.media.session.b_2.G(context, "Please waiting...", false, 30)
                fragment.progressHud = hud
                hud.show()
                // Throws if imageUrl is null, before the remote check runs.
                val source = fragment.imageUrl!!
                // The remote flag is a plain prefix test, so a value starting with https also
                // counts as remote, while a file path or content URI does not.
                val isRemote = fragment.imageUrl?.startsWith("http") == true
                val path = fragment.resolveImagePath(source, isRemote)
                if (path != null) {
                    fragment.viewModel.value.resultPath.k(path.toString())
                    val destination = fragment.findNavController().currentDestination
                    // Navigation happens only while the success fragment is still the current
                    // destination; otherwise the resolved path is stored but no navigation
                    // happens.
                    if (destination != null && destination.id == R.id.aiSignatureResultSuccessFragment) {
                        fragment.progressHud?.dismiss()
                        fragment.findNavController().navigate(SignatureResultDirections(path.toString()))
                    }
                }
                return Unit
            }
            1 -> {
                val vm = receiver as AISignatureGenerateViewModel
                // label is the integer handed on here, supplied by whoever built this lambda.
                vm.progressLiveData.k(label)
                return Unit
            }
            2 -> {
                (receiver as androidx.room.u1_2).f()
                return Unit
            }
            3 -> {
                b0.y0_2.b1(receiver as b0.y0_2)
                return Unit
            }
            4 -> {
                val frag = receiver as GeneratingDialogFragment
                // Waits 1.6 seconds first, so the cancel and reset below happen only after that
                // pause and not at all if this coroutine is cancelled during it.
                delay(1_600L)
                // Safe call: when no generate job exists, only the progress reset below runs.
                frag.generateJob?.cancel(null)
                frag.getGenerateViewModel().progressState.k(0)
                return Unit
            }
            5 -> {
                val source = receiver as c0.v_2
                val first = kotlin.jvm.internal.k0_2(0)
                val second = kotlin.jvm.internal.k0_2(0)
                val third = kotlin.jvm.internal.k0_2(0)
                source.o.a.collect(androidx.room.n1_2(first, second, third, source, 1))
                return Unit
            }
            6 -> {
                val node = receiver as c0.b0_2
                // Only acts while the node is attached
                if (node.a.n) {
                    // Coordinates are computed before the responder lookup and are passed twice
                    // into x, once directly and once wrapped with the value 2.
                    val coordinates = d2.k_2.u(node)
                    var responder: k0.a_2? = null
                    if (node.a.n) {
                        // When the lookup returns null, a k0.e_2 built from the node is used
                        // instead, so x is reached whenever this inner check passes.
                        responder = d2.k_2.j(node, k0.d_2.q) as k0.a_2?
                        if (responder == null) {
                            responder = k0.e_2(node)
                        }
                    }
                    responder?.x(coordinates, d2.d1_2(coordinates, 2))
                }
                return Unit
            }
            7 -> {
                val fragment = receiver as Onboarding1V205Fragment
                // Each onboarding screen loads a frame from its own bundled video asset and shows
                // it as a still image in the player view.
                val bitmap = FileUtils.loadVideoFrame(fragment.requireContext(), "ob1v205.mp4")
                fragment.binding.player.setImageBitmap(bitmap)
                return Unit
            }
            8 -> {
                val fragment = receiver as Onboarding2V205Fragment
                val bitmap = FileUtils.loadVideoFrame(fragment.requireContext(), "ob2v205.mp4")
                fragment.binding.player.setImageBitmap(bitmap)
                return Unit
            }
            9 -> {
                (receiver as d0.h0_2).b()
                return Unit
            }
            10 -> {
                // The receiver function runs after a 500 ms delay, and only if this coroutine has
                // not been cancelled by then.
                delay(500L)
                (receiver as () -> Unit).invoke()
                return Unit
            }
            11 -> {
                val fragment = receiver as GenerateAIExpandFragment
                delay(200L)
                val viewModel = fragment.viewModel.value
                // Throws if no album item has been chosen yet.
                val path = fragment.chosenAlbum!!.path
                val ratio = fragment.selectedRatio
                viewModel.imageState.k(ImageWithRatio(ratio.id, path))
                // The generate fragment's own id is passed along with the action, so the move to
                // the generating screen is tied to that source destination.
                fragment.navigateTo(
                    R.id.generateAIExpandFragment,
                    ActionOnlyNavDirections(R.id.action_generateAIExpandFragment_to_generatingAIExpandFragment)
                )
                return Unit
            }
            12 -> {
                val repo = receiver as NetworkBoundResource
                try {
                    repo.fetchFromNetwork()
                } catch (e: SocketTimeoutException) {
                    repo.result.i(
                        Resource(Status.ERROR, null, com.google.firebase.messaging.s_2(e.message, 0))
                    )
                } catch (e: Exception) {
                    e.toString()
                    repo.postResult(Resource(Status.ERROR, null, e))
                }
                return Unit
            }
            13 -> {
                val fragment = receiver as SplashFragment
                fragment.viewModel.value.flow.collect(FragmentCollector(fragment, 4))
            }
            14 -> {
                (receiver as Flow<*>).collect()
                return Unit
            }
            15 -> {
                val state = receiver as i0.w_2
                val position = state.b
                // state.k.d() runs only when the position differs from (label, 0). For example,
                // with label 3, a() of 3 and b() of 5 triggers it, while a() of 3 and b() of 0
                // does not.
                if (position.a() != label || position.b() != 0) {
                    state.k.d()
                }
                position.c(label, 0)
                position.e = null
                state.h?.k()
                return Unit
            }
            16 -> {
                val worker = receiver as CoroutineWorker
                try {
                    // The value returned by doWork completes the worker's future.
                    worker.future.set(worker.doWork())
                } catch (t: Throwable) {
                    // Any throwable, cancellation included, fails the future instead of escaping
                    // invoke.
                    worker.future.setException(t)
                }
                return Unit
            }
            17 -> {
                val vm = receiver as VideoViewModel
                vm.progress.k(label)
                return Unit
            }
            18 -> {
                return (receiver as eu.r_2).u()
            }
            19 -> {
                val fragment = receiver as GenerateVideoFragment
                // collectLatest cancels the previous block when a new ratio arrives, so only the
                // newest selection is handled to completion.
                fragment.getViewModel().selectedRatio.collectLatest(
                    androidx.lifecycle.l(fragment, null, 9) as suspend (Any?) -> Unit
                )
                return Unit
            }
            20 -> {
                // Waits a full minute before checking, so the dialog appears only if this
                // coroutine is still active after 60 seconds.
                delay(60_000L)
                val n = receiver as GenerateWaitingFragment
                val dialog = n.processDialog
                // Skips the check entirely when a process dialog already exists and is added, so
                // two dialogs are not stacked.
                if (dialog == null || !dialog.isAdded) {
                    if (n.isResumed) {
                        val callback = FragmentCallback(n, 28)
                        val process = GenerateProcessDialog()
                        process.listener = callback
                        n.processDialog = process
                        process.show(n.childFragmentManager, "")
                    } else {
                        // When the fragment is not resumed, no dialog is shown here; work is
                        // posted to the main looper instead.
                        Handler(Looper.getMainLooper()).post(com.ironsource.ii_2(n, 29))
                    }
                }
                return Unit
            }
            21 -> {
                val preferences = (receiver as PreferenceRepository).dataStore.data.firstOrNull()
                // firstOrNull yields null when the data flow ends without emitting, and that case
                // returns an empty map.
                return preferences?.asMap() ?: emptyMap<Any, Any>()
            }
            22 -> {
                val owner = receiver as mu.a_2
                val continuation = owner.g
                val value = try {
                    // Which of c() or d() produces the value depends on the runtime type returned
                    // by mu.d_2.f.get(owner). A throw from either is caught below instead of
                    // leaving invoke.
                    if (mu.d_2.f.get(owner) is mu.b_2) owner.c() else owner.d()
                } catch (e: Throwable) {
                    // Resume with the failure, undispatched when already on the right dispatcher
                    val dispatcher = continuation.e.get(eu.x_2.a) as eu.x_2?
                    if (dispatcher != null) {
                        val dispatched = continuation.d as? ju.g_2
                        continuation.B(
                            eu.u_2(e, false),
                            if (dispatched?.d !== dispatcher) continuation.c else 4,
                            null
                        )
                    } else {
                        // Without a dispatcher in the context, the failure goes straight through
                        // the standard resumeWith.
                        continuation.resumeWith(Result.failure(e))
                    }
                    return Unit
                }
                // The success path checks for a dispatcher the same way the failure path does.
                val dispatcher = continuation.e.get(eu.x_2.a) as eu.x_2?
                if (dispatcher != null) {
                    continuation.C(dispatcher, value)
                } else {
                    continuation.resumeWith(Result.success(value))
                }
                return Unit
            }
            23 -> {
                val fragment = receiver as SavedVideoFragment
                fragment.viewModel.value.saveState.collectLatest(
                    androidx.lifecycle.l(fragment, null, 17) as suspend (Any?) -> Unit
                )
                return Unit
            }
            24 -> {
                (receiver as q2.c_2).b()
                return Unit
            }
            25 -> {
                delay(500L)
                val fragment = receiver as ResultFailMultiFragment
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_ImageFailFragment_to_loadingFragment)
                )
                return Unit
            }
            26 -> {
                val activity = receiver as IAPThirdOneActivity
                // Hands freshly built text to the main thread once a second
                while (true) {
                    // This loop has no exit condition. It ends only through cancellation, which
                    // delay or withContext raises as CancellationException.
                    val text = TextUtils.textOf(ActivityLambda(activity, 10))
                    withContext(
                        Dispatchers.Main,
                        androidx.lifecycle.l(activity, text, null, 20) as suspend CoroutineScope.() -> Unit
                    )
                    // Building the text runs on the caller's dispatcher; only the hand-off block
                    // switches to Main.
                    delay(1_000L)
                }
            }
            27 -> {
                val activity = receiver as IAPThirdTwoActivity
                // Hands freshly built text to the main thread once a second
                while (true) {
                    val text = TextUtils.textOf(ActivityLambda(activity, 11))
                    withContext(
                        Dispatchers.Main,
                        androidx.lifecycle.l(activity, text, null, 21) as suspend CoroutineScope.() -> Unit
                    )
                    delay(1_000L)
                }
            }
            28 -> {
                val context = receiver as FAQActivity
                // The whole asset is read into memory before parsing, and the reader is closed by
                // use.
                val json = context.assets.open("faq.json")
                    .bufferedReader()
                    .use(BufferedReader::readText)
                val list: List<*> = try {
                    // An empty asset makes Gson return null, the non-null assertion then throws,
                    // and the catch turns that into an empty list. Malformed JSON ends in the same
                    // empty list.
                    Gson().fromJson<List<*>>(json, FaqListToken().type)!!
                } catch (e: Exception) {
                    ArrayList<Any?>()
                }
                list.size
                // The list and the activity go together into a block run on the main thread.
                withContext(
                    Dispatchers.Main,
                    androidx.lifecycle.l(list, context, null, 22) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            else -> {
                val holder = receiver as TabVisibilityTracker
                // repeatOnLifecycle starts the block each time the lifecycle reaches RESUMED and
                // cancels it when it drops below. It suspends until the lifecycle is destroyed, so
                // this case returns only then.
                holder.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    iu.a0_2(holder, null, 29) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
