// SDK-internal kinds of the R8-merged LambdaDispatcher (Compose runtime/saveable, kotlinx.coroutines, activity-compose and navigation-compose), cut out verbatim: nothing in the app constructs them; they wait here (README).
import app.ui.callbacks.c_2
import eu.h1_2
import eu.i1_2
import eu.s1_2
import ju.q_2
import kotlin.collections.CollectionsKt
import kotlin.collections.a0_2
import kotlin.collections.z_2
import kotlin.coroutines.CoroutineContext
import s0.g1_2
import s0.m1_2
import y.i0_2
    constructor(function: Function2<*, *, *>) : this(function, 0)

            /**
             * Runs the stored save function on the scope and value, then checks each non-null
             * entry against the scope's registry b. The first item that d rejects aborts with
             * IllegalArgumentException naming its index. Null entries and a null registry skip the
             * check.
             */
            0 -> {
                val save = target as Function2<Any?, Any?, Any?>
                val scope = p1 as c_2
                val list = save(scope, p2) as List<Any?>
                for (index in list.indices) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.b
                        if (registry != null && !registry.d(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // Returns a copy rather than the list that save returned, and turns an empty
                // result into null: [] yields null, while [x] yields a new one-element ArrayList.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            /**
             * Merges the incoming set into the atomic reference b without a lock: it reads the
             * current value, builds the merged value, then publishes it with compareAndSet.
             */
            1 -> {
                val self = target as c1.v_2
                val set = p1 as Set<*>
                val emissionReference = self.b
                while (true) {
                    val currentEmission = emissionReference.get()
                    // Null means nothing is pending, so the set is stored alone. An existing Set
                    // or List is combined with the new set through the helpers, and any other type
                    // is reported and thrown.
                    val newEmission: Collection<*> = when (currentEmission) {
                        null -> set
                        is Set<*> -> a0_2.i(arrayOf(currentEmission, set))
                        is List<*> -> CollectionsKt.X(z_2.c(set), currentEmission)
                        else -> {
                            s0.p_2.d("Unexpected notification")
                            throw vq.i_2(0)
                        }
                    }
                    // A failed compareAndSet is retried with the same merged value only while the
                    // reference still holds the value that was read. Once another thread has
                    // changed it, the outer loop rereads and rebuilds the merge, so that thread's
                    // update is kept.
                    do {
                        if (emissionReference.compareAndSet(currentEmission, newEmission)) {
                            // After a successful swap, the callback a is invoked only when a()
                            // reports true.
                            if (self.a()) {
                                (self.a as Function1<Any?, Any?>).invoke(ad.b_2(self, 13))
                            }
                            return Unit
                        }
                    } while (emissionReference.get() === currentEmission)
                }
            }
            /**
             * Folds one context element into a running count, checking each element of the
             * emitting context against the collector's context g.
             */
            6 -> {
                val self = target as iu.u_2
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = self.g[key]
                // For the Job element, climbs from the emitting job through parents of type q_2
                // until it reaches the collector's job or a job of another type. Ending anywhere
                // but the collector's job throws, and that includes a null parent when the
                // collector has a job.
                if (key === h1_2.a) {
                    val collectJob = collectElement as i1_2?
                    var job: i1_2? = element as i1_2
                    var emissionParent: i1_2? = null
                    // Walks up the parent chain past scoped coroutines
                    while (job != null) {
                        if (job === collectJob || job !is q_2) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = s1_2.b.get(job) as eu.o_2?
                        job = parentHandle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    "${emissionParent}, expected child of ${collectJob}" +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job adds to the count only when the collector's context also has a Job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatched element sets the count to Int.MIN_VALUE. Later increments keep
                    // it negative (two more matches give Int.MIN_VALUE + 2), so it cannot equal
                    // any element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            /**
             * Handles the value p2 by its type. The three checks are independent, so a value
             * matching several types gets every matching action.
             */
            11 -> {
                val self = target as a1.m_2
                if (p2 is s0.i_2) {
                    var tracked = self.h
                    // The tracking set h is created on first use and kept on self for later
                    // values.
                    if (tracked == null) {
                        tracked = i0_2()
                        self.h = tracked
                    }
                    tracked.i(p2)
                    self.f.b(p2)
                }
                if (p2 is m1_2) {
                    self.d(p2)
                }
                if (p2 is g1_2) {
                    p2.d()
                }
                return Unit
            }
            /**
             * Under lock b, adds changed objects to the pending set g, but only while state t is
             * at least Idle. Items of type a0_2 are added only when f(1) returns true.
             */
            12 -> {
                val self = target as s0.k1_2
                val updates = p1 as Set<*>

                var previousContinuation: Any? = null
                synchronized(self.b) {
                    if ((self.t.value as s0.h1_2) >= s0.h1_2.Idle) {
                        val invalidations = self.g
                        if (updates is u0.h_2) {
                            // Scans the packed scatter-set metadata for occupied slots
                            val scatterSet = updates.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Each metadata long packs eight one-byte slot tags. Because lastIndex
                            // is size - 2, the scan covers every long but the final one.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    // Groups that fail this mask test are skipped without visiting
                                    // their eight bytes.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Every group scans eight slots except the last, which
                                        // scans seven. With lastIndex 1, group 0 gives (-1).inv()
                                        // ushr 31 = 0, so 8, and group 1 gives (0).inv() ushr 31 =
                                        // 1, so 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until slotCount) {
                                            // A low byte below 128 marks an occupied slot; the
                                            // shift by 8 at the end of each pass brings the next
                                            // slot's byte into the low position.
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is group * 8 + slot, matching
                                                // the byte's position within the long.
                                                val item = elements[(groupIndex shl 3) + slotIndex]
                                                if (item !is c1.a0_2 || item.f(1)) {
                                                    invalidations.a(item)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group is short, so the scan ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            // Sets that are not scatter sets get the same a0_2 filter through
                            // plain iteration.
                            for (item in updates) {
                                if (item is c1.a0_2 && !item.f(1)) {
                                    continue
                                }
                                invalidations.a(item)
                            }
                        }
                        // t() runs only after the items are queued and may return a continuation.
                        // That continuation is resumed below, after the synchronized block ends,
                        // so its code does not run while b is held.
                        previousContinuation = self.t()
                    }
                }

                if (previousContinuation != null) {
                    (previousContinuation as eu.l<Unit>).resumeWith(Result.success(Unit))
                }

                return Unit
            }
            /**
             * Calls b once with the whole update set as soon as any item qualifies: anything that
             * is not an a0_2, or an a0_2 whose f(4) is true. Otherwise it does nothing. Scatter
             * sets use the same slot scan as kind 12, stopping at the first hit.
             */
            13 -> {
                val self = target as gu.e_2
                val updates = p1 as Set<*>

                if (updates is u0.h_2) {
                    // Scans the packed scatter-set metadata for occupied slots
                    val scatterSet = updates.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val item = elements[(groupIndex shl 3) + slotIndex]
                                        if (item !is c1.a0_2 || item.f(4)) {
                                            self.b(updates)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return Unit
                }

                for (item in updates) {
                    if (item !is c1.a0_2 || item.f(4)) {
                        self.b(updates)
                        return Unit
                    }
                }

                return Unit
            }

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.u0_2
import app.onboard.SurveyLauncherCallback
import app.ui.callbacks.m_2
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import java.util.Arrays
import s0.e0
import app.prefs.h0_2
            /**
             * Composes the survey activity's content: it remembers a nav controller, registers an
             * activity-result launcher, and hosts the navigation graph starting at the Survey1
             * route.
             */
            3 -> {
                val self = target as OnboardSurveyActivity
                val composer = p1 as s0.o_2
                val flags = p2 as Int
                val empty = s0.k_2.a
                // P decides from the low flag bits whether this call must run; when it returns
                // false, the else branch calls S() instead of composing.
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val navigators = arrayOf<v7.w0_2>()
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val context = composer.j(localContext) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val navigatorProvider = x7.o_2.i
                    val restore = f8.b_2(context, 3)
                    val saver = r9.s_2(3, navigatorProvider, restore)
                    val contextChanged = composer.h(context)
                    // Each remembered value follows one pattern: M() reads the next slot, and the
                    // value is rebuilt and written back with i0 only when an input changed or the
                    // slot still holds the empty marker.
                    var createController = composer.M()
                    // The controller factory is rebuilt when the context changes, so it is tied to
                    // the current context.
                    if (contextChanged || createController === empty) {
                        createController = r2.d_2(context, 20)
                        composer.i0(createController)
                    }
                    val navController = m_2.b(inputs, saver, createController as Function0<*>, composer, 0, 4) as h0_2

                    val contract = u0_2(1)
                    // Kotlin's or evaluates both sides, so every h call runs each time and the
                    // composer sees the same sequence of comparisons on every pass.
                    val resultChanged = composer.h(self) or composer.h(navController)
                    var onResult = composer.M()
                    if (resultChanged || onResult === empty) {
                        onResult = SurveyLauncherCallback(self, navController)
                        composer.i0(onResult)
                    }
                    val onResultCallback = onResult as Function1<*, *>
                    // This Y opens a group that is closed by the q(false) after the disposable
                    // below. The inner Y/q pairs nest inside it, so opening and closing calls must
                    // stay paired in this order.
                    composer.Y(-1408504823)
                    androidx.compose.runtime.d_2.i(contract, composer)
                    val currentOnResult = androidx.compose.runtime.d_2.i(onResultCallback, composer)
                    val key = m_2.b(arrayOf<Any?>(), null, f.d_2.j, composer, 3072, 6) as String

                    // Looks up the ActivityResultRegistryOwner, falling back to the context chain
                    composer.Y(1418020823)
                    // Prefers the owner from the composition local. Otherwise it walks baseContext
                    // links from the local context until it finds a wrapper that is an h.k_2 or
                    // the chain leaves ContextWrapper.
                    var registryOwner = composer.j(f.h_2.a) as h.k_2?
                    if (registryOwner == null) {
                        var found: Any? = null
                        var current = composer.j(localContext) as Context
                        while (current is ContextWrapper) {
                            if (current is h.k_2) {
                                found = current
                                break
                            }
                            current = current.baseContext
                        }
                        registryOwner = found as h.k_2?
                    }
                    composer.q(false)
                    // When neither source yields an owner, composition fails here.
                    if (registryOwner == null) {
                        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
                    }
                    val activityResultRegistry = registryOwner.activityResultRegistry

                    composer.Y(-1672765924)
                    var launcherHolder = composer.M()
                    // The holder and launcher depend on no inputs, so each is created once and
                    // kept across recompositions.
                    if (launcherHolder === empty) {
                        launcherHolder = f.a_2()
                        composer.i0(launcherHolder)
                    }
                    val holder = launcherHolder as f.a_2
                    composer.q(false)

                    composer.Y(-1672765850)
                    var launcherValue = composer.M()
                    if (launcherValue === empty) {
                        launcherValue = f.j_2(holder)
                        composer.i0(launcherValue)
                    }
                    val launcher = launcherValue as f.j_2
                    composer.q(false)

                    composer.Y(-1672765582)
                    // The registration effect is rebuilt when any of its five inputs changes.
                    val effectChanged = composer.f(holder) or composer.f(activityResultRegistry) or composer.f(key) or
                            composer.f(contract) or composer.f(currentOnResult)
                    var effect = composer.M()
                    if (effectChanged || effect === empty) {
                        effect = f.c_2(holder, activityResultRegistry, key, contract, currentOnResult, 0)
                        composer.i0(effect)
                    }
                    val effectBlock = effect as Function1<*, *>
                    composer.q(false)
                    val registryChanged = composer.f(activityResultRegistry)
                    val keyChanged = composer.f(key) or registryChanged
                    val contractChanged = composer.f(contract) or keyChanged
                    var disposable = composer.M()
                    // The disposable wrapping the effect is replaced only when the registry, key
                    // or contract changes.
                    if (contractChanged || disposable === empty) {
                        disposable = e0(effectBlock)
                        composer.i0(disposable)
                    }
                    composer.q(false)

                    val route = OnboardRoute.Survey1.route
                    val graphChanged = composer.h(navController) or composer.h(self) or composer.h(launcher)
                    var graphBuilder = composer.M()
                    // The graph builder captures the controller, the activity and the launcher,
                    // and is rebuilt when any of them changes.
                    if (graphChanged || graphBuilder === empty) {
                        graphBuilder = UnaryLambdaDispatcher(navController, self, launcher, 4)
                        composer.i0(graphBuilder)
                    }
                    // Hosts the graph on navController with Survey1 as the start route.
                    td.c_2.b(navController, route, null, null, null, null, null, null, graphBuilder as Function1<*, *>, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
