package androidx.lifecycle

import account.PremiumCodeResult
import account.PremiumStatus
import account.TokenProvider
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.datastore.core.DataMigration
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.c0_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import dialog.AlertDialogHandle
import aitool.ExpandViewModel
import io.github.rupinderjeet.kprogresshud.e_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mutation.EventTarget
import mutation.InterruptedMutationException
import mutation.Mutation
import mutation.MutationLock
import mutation.PriorityComparison
import app.dispatch3.h_2
import platform.AnimationScale
import platform.DurationScaleHolder
import platform.WindowLifecycleObserver
import runtime.FrameClocks
import runtime.RecomposeBlock
import runtime.RecomposeRunner
import runtime.StateHolder
import tasks.ActivationTask
import tasks.CollectTask
import java.util.concurrent.CancellationException

/**
 * Suspend body shared by several launches; [caseIndex] picks which one runs and the
 * captures hold its inputs.
 */
@Suppress("UNCHECKED_CAST")
class t0_2 private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?,
    private val sixthCapture: Any?,
) : suspend (Any?) -> Any? {

    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(0, null, null, lifecycle, state, scope, block)

    constructor(lock: MutationLock, block: suspend () -> Any?) :
        this(2, null, null, null, null, lock, block)

    constructor(
        channel: Channel<Any?>,
        target: EventTarget,
        firstState: StateHolder,
        secondState: StateHolder,
    ) : this(1, null, null, channel, target, firstState, secondState)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, fifth, sixth)

    /**
     * Fills only the fifth and sixth captures, which are the only ones the expand and migration
     * cases read.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, first, second)

    constructor(
        scaleHolderRef: Ref.ObjectRef<DurationScaleHolder?>,
        recomposer: RecomposeRunner,
        owner: LifecycleOwner,
        observer: WindowLifecycleObserver,
        view: View,
    ) : this(3, scaleHolderRef, null, recomposer, owner, observer, view)

    /**
     * Runs the body selected by [caseIndex].
     */
    override suspend fun invoke(input: Any?): Any? = when (caseIndex) {
        // Cases 1 to 3 require a CoroutineScope input; the other cases ignore it.
        0 -> runLifecycleTask()
        1 -> runFlowTask(input as CoroutineScope)
        2 -> runMutationTask(input as CoroutineScope)
        3 -> runWindowTask(input as CoroutineScope)
        4 -> runExpandTask()
        5 -> runPremiumCodeTask()
        6 -> runDelayedHudTask()
        else -> runMigrationTask(input)
    }

    private suspend fun runLifecycleTask() {
        val lifecycle = thirdCapture as Lifecycle
        val state = fourthCapture as Lifecycle.State
        val launchScope = fifthCapture as CoroutineScope
        val block = sixthCapture as suspend CoroutineScope.() -> Unit

        // Nothing can start once the lifecycle is destroyed, so this returns without adding an
        // observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // Suspends until the observer resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                // Event that starts the block once the lifecycle reaches the requested state.
                val startEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = p_2.a(state)
                val eventObserver = s0_2(startEvent, launchedJob, launchScope, cancelEvent, continuation,
                    Mutex(), block)
                observer.element = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Runs on cancellation too: it stops the launched block and detaches the observer so
            // neither outlives this call.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun runFlowTask(scope: CoroutineScope) {
        val channel = thirdCapture as Channel<Any?>
        val target = fourthCapture as EventTarget
        val firstState = fifthCapture as StateHolder
        val secondState = sixthCapture as StateHolder

        for (value in channel) {
            // Skips to the newest pending value if one is already queued.
            val latest = channel.tryReceive().getOrNull() ?: value
            scope.launch(block = r0_2(latest, target, firstState, secondState, null, 4)
                as suspend CoroutineScope.() -> Unit)
        }
    }

    private suspend fun runMutationTask(scope: CoroutineScope): Any? {
        val lock = fifthCapture as MutationLock
        val block = sixthCapture as suspend () -> Any?
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val current = lock.currentMutation

        while (true) {
            val previous = current.get()
            // Throws only when the running mutation outranks this one; otherwise this mutation
            // takes its place.
            if (previous != null && PriorityComparison.compare(1, 1) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries the loop if another mutation was installed after the
            // read, so exactly one caller replaces a given predecessor, and only that caller
            // cancels it.
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    previous.job.cancel(InterruptedMutationException("Mutation interrupted", 0))
                }
                break
            }
        }
        // The mutex makes bodies run one at a time, so this body waits until the interrupted one
        // has released the lock.
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation; a newer mutation that
                // already replaced it stays registered.
                current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runWindowTask(scope: CoroutineScope) {
        val scaleHolderRef = firstCapture as Ref.ObjectRef<DurationScaleHolder?>
        val recomposer = thirdCapture as RecomposeRunner
        val owner = fourthCapture as LifecycleOwner
        val observer = fifthCapture as WindowLifecycleObserver
        val view = sixthCapture as View

        var scaleJob: Job? = null
        try {
            val scaleHolder = scaleHolderRef.element
            // The holder is seeded with the current scale before collecting, so the first read is
            // not stale.
            scaleJob = if (scaleHolder != null) {
                val scaleFlow = AnimationScale.flowFor(view.context.applicationContext)
                scaleHolder.scaleState.update(scaleFlow.value)
                scope.launch(block = CollectTask(scaleFlow, scaleHolder, null, 18)
                    as suspend CoroutineScope.() -> Unit)
            } else {
                null
            }
            val block = RecomposeBlock(recomposer, null)
            val frameClock = FrameClocks.frameClockOf(coroutineContext)
            withContext(recomposer.effectContext, c0_2(recomposer, block, frameClock, null)
                as suspend CoroutineScope.() -> Any?)
        } finally {
            // Cancels the scale collector and removes the observer even when the recompose block
            // throws or is cancelled.
            scaleJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }

    private suspend fun runExpandTask() {
        val image = sixthCapture as ImageWithRatio
        val fragment = fifthCapture as GeneratingAIExpandFragment
        val viewModel: ExpandViewModel = fragment.expandViewModel()
        val context = fragment.requireContext()
        val imagePath = image.path
        val ratio = image.id
        // The token is fetched in this coroutine before the launch; the launched work belongs to
        // the view model's scope, not this one.
        val token = TokenProvider(0).fetchToken(fragment.requireContext())

        viewModel.viewModelScope.launch(Dispatchers.IO,
            block = r0_2(viewModel, imagePath, ratio, token, null, 14) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun runPremiumCodeTask() {
        val fragment = firstCapture as SettingFragment
        val dialog = secondCapture as AlertDialogHandle
        val activateButton = thirdCapture as MaterialButton
        val til = fourthCapture as TextInputLayout
        val cleanCode = fifthCapture as String
        val context = sixthCapture as Context
        val outcome = withContext(Dispatchers.Default, ActivationTask(context, cleanCode, null, 2)
            as suspend CoroutineScope.() -> Any?) as PremiumCodeResult

        // The premium flag is set even if the fragment or dialog is gone by now; only the UI
        // refresh needs an attached view.
        if (outcome.status == PremiumStatus.ACTIVATED) {
            fragment.premiumActivated = true
            if (fragment.isAdded && fragment.view != null) fragment.refreshPremiumUi()
            (fragment.activity as? MainActivity)?.refreshAdState()
        }
        // After the suspension the fragment may be detached or the dialog closed; if so, the
        // dialog, button and field are left untouched.
        if (!fragment.isAdded || !dialog.isShowing) return
        activateButton.isEnabled = true
        when (outcome.status) {
            PremiumStatus.ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(fragment.requireContext(), R.string.premium_code_activated,
                        Toast.LENGTH_SHORT).show()
            }

            PremiumStatus.ALREADY_ACTIVATED -> {
                dialog.dismiss()
                Toast.makeText(fragment.requireContext(), R.string.premium_code_already_activated,
                        Toast.LENGTH_SHORT).show()
            }

            PremiumStatus.INVALID -> til.error = fragment.getString(
                if (cleanCode.length != 16) R.string.premium_code_length_error
                else R.string.premium_code_invalid)

            PremiumStatus.RATE_LIMITED -> til.error = fragment.getString(
                R.string.premium_code_rate_limited, outcome.retryAfterSeconds)

            PremiumStatus.STORAGE_ERROR -> Toast.makeText(fragment.requireContext(),
                        R.string.premium_code_storage_error, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun runDelayedHudTask() {
        // Cancelling during this wait skips both calls below.
        delay(500L)
        (firstCapture as e_2).b()
        c_2.G(secondCapture as FragmentActivity, thirdCapture as String,
            fourthCapture as () -> Unit, fifthCapture as () -> Unit,
            sixthCapture as () -> Unit)
    }

    private suspend fun runMigrationTask(initialData: Any?): Any? {
        val migrations = fifthCapture as List<DataMigration<Any?>>
        val cleanUps = sixthCapture as ArrayList<Any?>

        var data = initialData
        // Each applicable migration receives the previous one's output, in list order; an empty
        // list returns the input unchanged.
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The clean-up is recorded before migrate runs, so it is kept even if migrate
                // throws.
                cleanUps.add(h_2(migration, null, 0))
                data = migration.migrate(data)
            }
        }
        return data
    }
}
