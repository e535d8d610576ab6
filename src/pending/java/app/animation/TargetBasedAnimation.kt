/*
 * The decay constructor precomputes, for each vector component, a fling end point and the longest
 * fling duration. The Animation overrides then sample position and velocity from play time, and
 * return the stored end value and end velocity once finished. The sync constructor stores a path
 * tree, pending writes, maps, a listen handler, a persistence store and a logger. The write,
 * overwrite and remove entry points each run a call object inside a persistence transaction, and
 * applyOperation walks the tree so that child results come before the entry at each node.
 */
package app.animation

import common.TaggedPair
import common.VectorConverter
import errors.SyncError
import fling.FlingCalculator
import fling.FlingDefaults
import fling.FlingSpec
import fling.Spline
import node.DataNode
import operation.SyncOperation
import persistence.PersistenceStore
import query.QueryKey
import ranges.FloatRanges
import sync.AckWriteCall
import sync.ChildApplyVisitor
import sync.DataPath
import sync.EventCallback
import sync.ListenHandler
import sync.PendingWrites
import sync.RemoveEventCall
import sync.ServerOverwriteCall
import sync.SyncContext
import sync.SyncEntry
import sync.Tag
import sync.UserOverwriteCall
import sync.WriteSet
import utilities.CharTables
import utilities.Clock
import utilities.PathTree

/**
 * Decay animation over animation vectors. The second constructor fills the same fields
 * with the state of a sync tree, which the remaining methods work on.
 */
public class TargetBasedAnimation : Animation {

    /**
     * Fling length in nanoseconds in the decay use; the sync constructor sets it to 1.
     */
    @JvmField
    var durationNanos: Long

    /**
     * Holds the decay spec wrapper in the decay use and the root PathTree in the sync use, and
     * each method casts it to the type it expects.
     */
    @JvmField
    var state: Any?

    @JvmField
    val typeConverter: Any?

    @JvmField
    val initialValue: Any?

    @JvmField
    val initialVector: Any?

    @JvmField
    val targetVector: Any?

    @JvmField
    val targetValue: Any?

    @JvmField
    val lastVector: Any?

    public constructor(
        spec: DecaySpec,
        converter: VectorConverter,
        initialValue: Any?,
        initialVelocity: AnimationVector,
    ) {
        val decaySpec = com.google.firebase.messaging.t_2(spec.floatSpec)
        state = decaySpec
        typeConverter = converter
        this.initialValue = initialValue
        initialVector = (converter.toVector as (Any?) -> Any?).invoke(initialValue) as AnimationVector
        // targetVector holds a copy of the initial velocity, not a target; getVelocityFromNanos
        // and getValueFromNanos read it as the velocity of each component.
        targetVector = VectorUtils.copy(initialVelocity)
        val fromVector = converter.fromVector as (Any?) -> Any?
        if (decaySpec.e == null) {
            decaySpec.e = (initialVector as AnimationVector).newVector()
        }
        val targetVec = decaySpec.e as AnimationVector
        val size = targetVec.size()
        // Distance is calculator.friction times density times exp(rate/(rate-1) *
        // splineDeceleration(velocity)). A zero velocity makes Math.signum return 0, so that
        // component ends exactly at its start value.
        for (i in 0 until size) {
            val target = decaySpec.e as AnimationVector
            val flingSpec = decaySpec.b as FlingSpec
            val start = (initialVector as AnimationVector).get(i)
            val velocity = initialVelocity.get(i)
            val calculator = flingSpec.calculator as FlingCalculator
            val deceleration = calculator.splineDeceleration(velocity)
            val rate = FlingDefaults.decelerationRate
            val friction = calculator.friction * calculator.density
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * friction).toFloat()
            // target = start + sign(velocity) * fling distance
            target.set(Math.signum(velocity) * distance + start, i)
        }
        // targetValue is the filled vector converted back through fromVector, and
        // getValueFromNanos returns it once the animation counts as finished.
        targetValue = fromVector.invoke(decaySpec.e as AnimationVector)

        val velocitySpec = state as com.google.firebase.messaging.t_2
        val initial = initialVector as AnimationVector
        if (velocitySpec.d == null) {
            velocitySpec.d = initial.newVector()
        }
        val velocityVector = velocitySpec.d as AnimationVector
        val count = velocityVector.size()
        // The animation lasts as long as its slowest component, so the maximum over all components
        // is kept; an empty vector leaves it at 0.
        var longestNanos = 0L
        for (i in 0 until count) {
            val flingSpec = velocitySpec.b as FlingSpec
            // Milliseconds are truncated to a whole number before scaling. If splineDeceleration
            // returns 0, the term is exp(0) * 1000 = 1000 ms, stored as 1_000_000_000 ns.
            val velocity = initialVelocity.get(i)
            // fling duration in milliseconds, converted to nanoseconds
            longestNanos = Math.max(
                longestNanos,
                (Math.exp((flingSpec.calculator as FlingCalculator).splineDeceleration(velocity) / (FlingDefaults.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L,
            )
        }
        durationNanos = longestNanos
        // lastVector copies what the spec returns for the full duration, and then each component
        // is clamped into -0.0..0.0, so the velocity reported after the end is zero in every
        // component.
        lastVector = VectorUtils.copy(
            (state as com.google.firebase.messaging.t_2).h(
                longestNanos,
                initialVector as AnimationVector,
                initialVelocity,
            ),
        )
        val lastSize = (lastVector as AnimationVector).size()
        for (i in 0 until lastSize) {
            val vector = lastVector as AnimationVector
            val component = vector.get(i)
            vector.set(FloatRanges.coerceIn(component, -0.0f, 0.0f), i)
        }
    }

    public constructor(
        context: SyncContext,
        persistence: PersistenceStore,
        listenHandler: ListenHandler,
    ) {
        // In the sync use, state becomes the root PathTree, typeConverter the pending writes,
        // targetValue the map read by tagForQuery, initialVector the listen handler, targetVector
        // the persistence store and lastVector a logger.
        durationNanos = 1L
        state = PathTree.EMPTY
        val writes = PendingWrites()
        writes.visibleWrites = WriteSet.EMPTY
        writes.allWrites = ArrayList<Any?>()
        writes.lastWriteId = -1L
        typeConverter = writes
        initialValue = HashMap<Any?, Any?>()
        targetValue = HashMap<Any?, Any?>()
        HashSet<Any?>()
        initialVector = listenHandler
        targetVector = persistence
        lastVector = context.logger("SyncTree")
    }

    override fun isInfiniteIteration(): Boolean {
        return false
    }

    /**
     * Before the end, the spec is asked for a result at the given play time from the initial
     * vector and the stored initial velocity; after the end, lastVector is returned.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long): AnimationVector {
        if (!isFinishedFromNanos(playTimeNanos)) {
            return (state as com.google.firebase.messaging.t_2).h(
                playTimeNanos,
                initialVector as AnimationVector,
                targetVector as AnimationVector,
            )
        }
        return lastVector as AnimationVector
    }

    override fun getDurationNanos(): Long {
        return durationNanos
    }

    override fun getTypeConverter(): VectorConverter {
        return typeConverter as VectorConverter
    }

    /**
     * Each component is recomputed from its own fling info rather than from the stored end point.
     * The values go into one vector kept in the spec, created on the first call.
     */
    override fun getValueFromNanos(playTimeNanos: Long): Any? {
        if (!isFinishedFromNanos(playTimeNanos)) {
            val fromVector = (typeConverter as VectorConverter).fromVector as (Any?) -> Any?
            val spec = state as com.google.firebase.messaging.t_2
            val start = initialVector as AnimationVector
            val velocity = targetVector as AnimationVector
            if (spec.c == null) {
                spec.c = start.newVector()
            }
            val valueVector = spec.c as AnimationVector
            val size = valueVector.size()
            for (i in 0 until size) {
                val values = spec.c as AnimationVector
                val flingSpec = spec.b as FlingSpec
                val startValue = start.get(i)
                val componentVelocity = velocity.get(i)
                // Play time is truncated to whole milliseconds: 250_000_000 ns with a fling
                // duration of 1000 ms gives a fraction of 0.25, which selects the spline's
                // distance coefficient. A duration of 0 or less uses a fraction of 1.
                val playTimeMillis = playTimeNanos / 1000000L
                val info = (flingSpec.calculator as FlingCalculator).flingInfo(componentVelocity)
                val flingDuration = info.duration
                val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
                val distance = info.distance
                values.set(
                    Math.signum(info.initialVelocity) * distance * Spline.sample(fraction).distanceCoefficient + startValue,
                    i,
                )
            }
            return fromVector.invoke(spec.c as AnimationVector)
        }
        return targetValue
    }

    override fun getTargetValue(): Any? {
        return targetValue
    }

    /**
     * This acknowledgement, like the overwrites and event removal below, is carried out by a call
     * object inside persistence.runInTransaction, and the transaction's result is cast to a List.
     */
    public fun acknowledgeWrite(writeId: Long, revert: Boolean, persist: Boolean, clock: Clock): List<*> {
        return (targetVector as PersistenceStore).runInTransaction(
            AckWriteCall(this, persist, writeId, revert, clock),
        ) as List<*>
    }

    /**
     * Applies an operation whose path is already used up to every node below. The visitor gets
     * this node's server cache, filled from the entry when none was passed, and the entry here is
     * applied after all children.
     */
    public fun applyOperationToSubtree(
        operation: SyncOperation,
        tree: PathTree,
        serverCache: DataNode?,
        pair: TaggedPair,
    ): ArrayList<Any?> {
        val entry = tree.value as SyncEntry?
        val cache = if (serverCache == null && entry != null) entry.completeServerCache(DataPath.EMPTY) else serverCache
        val list = ArrayList<Any?>()
        tree.children.traverseInOrder(ChildApplyVisitor(this, cache, pair, operation, list))
        if (entry != null) {
            list.addAll(entry.applyOperation(operation, pair, cache))
        }
        return list
    }

    public fun applyOperation(
        operation: SyncOperation,
        tree: PathTree,
        serverCache: DataNode?,
        pair: TaggedPair,
    ): ArrayList<Any?> {
        // An empty path means the operation targets this node, so the whole subtree is handled
        // instead of a single branch.
        val path = operation.path as DataPath
        if (path.isEmpty()) {
            return applyOperationToSubtree(operation, tree, serverCache, pair)
        }
        val entry = tree.value as SyncEntry?
        var cache = serverCache
        if (cache == null && entry != null) {
            cache = entry.completeServerCache(DataPath.EMPTY)
        }
        val list = ArrayList<Any?>()
        // Only the branch named by the path's first key is followed, carrying the child operation,
        // the child's cache and the extended path. Nothing recurses when the child tree or child
        // operation is missing.
        val front = path.front()
        val childOperation = operation.forChild(front)
        val childTree = tree.children.get(front) as PathTree?
        if (childTree != null && childOperation != null) {
            list.addAll(
                applyOperation(
                    childOperation,
                    childTree,
                    if (cache != null) cache.childNode(front) else null,
                    TaggedPair(7, (pair.first as DataPath).child(front), pair.second as PendingWrites),
                ),
            )
        }
        // The entry at this node sees the operation after the branch below it, so its results come
        // last in the list.
        if (entry != null) {
            list.addAll(entry.applyOperation(operation, pair, cache))
        }
        return list
    }

    public fun runServerOverwrite(path: DataPath, node: DataNode?): List<*> {
        return (targetVector as PersistenceStore).runInTransaction(ServerOverwriteCall(this, path, node)) as List<*>
    }

    public fun runUserOverwrite(
        path: DataPath,
        node: DataNode?,
        previousNode: DataNode?,
        writeId: Long,
        visible: Boolean,
    ): List<*> {
        val digits = CharTables.digits
        return (targetVector as PersistenceStore).runInTransaction(
            UserOverwriteCall(this, visible, path, node, writeId, previousNode),
        ) as List<*>
    }

    /**
     * Walks down the path one key at a time and stops at the first entry that yields a server
     * cache relative to the path. The pending writes then build the complete node from that cache,
     * which stays null if none is found.
     */
    public fun computeCompleteNode(path: DataPath, list: ArrayList<Any?>): DataNode? {
        var tree = state as PathTree
        val rootEntry = tree.value as SyncEntry?
        var current = DataPath.EMPTY
        var cache: DataNode? = null
        var remaining = path
        // walk down the path until a server cache is found
        do {
            val key = remaining.front()
            remaining = remaining.popFront()
            current = current.child(key)
            val relative = DataPath.relative(current, path)
            if (key != null) {
                tree = tree.child(key)
            } else {
                tree = PathTree.EMPTY
            }
            val entry = tree.value as SyncEntry?
            if (entry != null) {
                cache = entry.completeServerCache(relative)
            }
        } while (!remaining.isEmpty() && cache == null)
        return (typeConverter as PendingWrites).computeCompleteCache(path, cache, list, true)
    }

    public fun runRemoveEvent(query: QueryKey, callback: EventCallback?, error: SyncError?): List<*> {
        return (targetVector as PersistenceStore).runInTransaction(
            RemoveEventCall(this, query, callback, error, 1),
        ) as List<*>
    }

    public fun tagForQuery(query: QueryKey): Tag? {
        return (targetValue as HashMap<Any?, Any?>)[query] as Tag?
    }

    companion object {
        @JvmStatic
        fun applyOperationAtRoot(owner: TargetBasedAnimation, operation: SyncOperation): ArrayList<Any?> {
            val tree = owner.state as PathTree
            val writes = owner.typeConverter as PendingWrites
            val root = DataPath.EMPTY
            return owner.applyOperation(operation, tree, null, TaggedPair(7, root, writes))
        }

        @JvmStatic
        fun applyTaggedOperation(owner: TargetBasedAnimation, query: QueryKey, operation: SyncOperation): ArrayList<Any?> {
            val path = query.path
            val entry = (owner.state as PathTree).get(path) as SyncEntry
            val digits = CharTables.digits
            val writes = owner.typeConverter as PendingWrites
            return entry.applyOperation(operation, TaggedPair(7, path, writes), null)
        }

        @JvmStatic
        fun collectViews(tree: PathTree, list: ArrayList<Any?>) {
            val entry = tree.value as SyncEntry?
            if (entry != null && entry.hasCompleteView()) {
                list.add(entry.completeView())
                return
            }
            if (entry != null) {
                list.addAll(entry.queryViews())
            }
            val iterator = tree.children.iterator()
            while (iterator.hasNext()) {
                collectViews((iterator.next() as Map.Entry<*, *>).value as PathTree, list)
            }
        }

        @JvmStatic
        fun queryForListening(query: QueryKey): QueryKey {
            return if (query.params.loadsAllData() && !query.isDefault()) QueryKey.defaultAt(query.path) else query
        }
    }
}
