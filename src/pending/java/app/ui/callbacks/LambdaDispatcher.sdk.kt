// SDK-internal kinds of the R8-merged LambdaDispatcher (Compose runtime/saveable, kotlinx.coroutines), cut out verbatim: nothing in the app constructs them; they wait here (README).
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
    /**
     * The single-function form always uses kind 0, so the function must return a List.
     */
    constructor(function: Function2<*, *, *>) : this(function, 0)

            0 -> {
                val save = target as Function2<Any?, Any?, Any?>
                val scope = p1 as c_2
                val list = save(scope, p2) as List<Any?>
                for (index in list.indices) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.b
                        // Non-null items must be accepted by scope.b.d. A null scope.b accepts
                        // every item, and null items are never checked.
                        if (registry != null && !registry.d(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null rather than an empty container. Otherwise the items
                // are copied into a new ArrayList.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            1 -> {
                val self = target as c1.v_2
                val set = p1 as Set<*>
                val emissionReference = self.b
                while (true) {
                    val currentEmission = emissionReference.get()
                    // Merges the incoming set into the pending value. Null takes the set itself, a
                    // Set is combined with it, and a List gets the set's items added. Any other
                    // type is rejected.
                    val newEmission: Collection<*> = when (currentEmission) {
                        null -> set
                        is Set<*> -> a0_2.i(arrayOf(currentEmission, set))
                        is List<*> -> CollectionsKt.X(z_2.c(set), currentEmission)
                        else -> {
                            s0.p_2.d("Unexpected notification")
                            throw vq.i_2(0)
                        }
                    }
                    // compareAndSet compares by identity. It retries while the reference still
                    // holds the value read above. If another thread changed it first, the outer
                    // loop rebuilds the merge from the new value.
                    do {
                        if (emissionReference.compareAndSet(currentEmission, newEmission)) {
                            // The callback runs only after the merged value has been published,
                            // and only when self.a() is true.
                            if (self.a()) {
                                (self.a as Function1<Any?, Any?>).invoke(ad.b_2(self, 13))
                            }
                            return Unit
                        }
                    } while (emissionReference.get() === currentEmission)
                }
            }
            6 -> {
                val self = target as iu.u_2
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Counts context elements that match the collecting context; the result is
                // returned to the caller.
                val collectElement = self.g[key]
                // For the Job element, the emitting job's parent chain is walked upward, passing
                // over q_2 instances. The walk stops at the collecting job or at the first job
                // that is not q_2, and the two must be identical.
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
                    // The count grows only when the collecting context has a job. With none, only
                    // a chain made entirely of q_2 jobs passes the check.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A differing element sets the count to Int.MIN_VALUE. Later increments keep
                    // it negative, so one mismatch shows in the result.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            11 -> {
                val self = target as a1.m_2
                if (p2 is s0.i_2) {
                    // The tracker is created lazily on first use. A value can match several of the
                    // checks below, and each match is handled independently.
                    var tracked = self.h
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
            12 -> {
                val self = target as s0.k1_2
                val updates = p1 as Set<*>

                var previousContinuation: Any? = null
                // Invalidations are recorded only while holding self.b, and only when the state is
                // at least Idle.
                synchronized(self.b) {
                    if ((self.t.value as s0.h1_2) >= s0.h1_2.Idle) {
                        val invalidations = self.g
                        if (updates is u0.h_2) {
                            // Scans the packed scatter-set metadata for occupied slots
                            val scatterSet = updates.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Metadata has one extra trailing word, so lastIndex is the last
                            // 8-slot group. For groupIndex below lastIndex, slotCount is 8. At
                            // lastIndex it is 7, and the loop then stops.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until slotCount) {
                                            // A low byte below 128 marks an occupied slot. Its
                                            // element sits at groupIndex * 8 + slotIndex, so group
                                            // 2, slot 3 reads element 19.
                                            if ((slot and 0xffL) < 128L) {
                                                val item = elements[(groupIndex shl 3) + slotIndex]
                                                // c1.a0_2 items count only when f(1) holds. Any
                                                // other item is always recorded.
                                                if (item !is c1.a0_2 || item.f(1)) {
                                                    invalidations.a(item)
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
                        } else {
                            for (item in updates) {
                                if (item is c1.a0_2 && !item.f(1)) {
                                    continue
                                }
                                invalidations.a(item)
                            }
                        }
                        previousContinuation = self.t()
                    }
                }

                // The continuation is resumed after self.b is released, so resumed code never runs
                // under the lock.
                if (previousContinuation != null) {
                    (previousContinuation as eu.l<Unit>).resumeWith(Result.success(Unit))
                }

                return Unit
            }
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
                                        // The first qualifying item passes the whole set to self.b
                                        // once and returns. A set with no qualifying item triggers
                                        // nothing.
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
