/*
 * Turns an Executor held in a container into a coroutine dispatcher, choosing which Executor by an
 * integer variant fixed at construction. The companion holds one shared instance per variant, and
 * create builds a key that pairs a qualifier class with Executor, passes it to the container,
 * casts the result to Executor and hands it to CoroutineBuilders.asDispatcher.
 */
package app.executors

import androidx.appcompat.widget.z_2
import dispatch.ComponentFactory
import dispatch.InformationViewModel
import dispatchers.CoroutineBuilders
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

class ExecutorProviders(
    @JvmField val variant: Int
) : ComponentFactory {
    /**
     * Variants 0 to 4 each get one preallocated instance, so callers can share these rather than
     * construct their own.
     */
    companion object {
        @JvmField
        val backgroundExecutorProvider: ExecutorProviders = ExecutorProviders(1)

        @JvmField
        val blockingExecutorProvider: ExecutorProviders = ExecutorProviders(2)

        @JvmField
        val defaultExecutorProvider: ExecutorProviders = ExecutorProviders(0)

        @JvmField
        val lightweightExecutorProvider: ExecutorProviders = ExecutorProviders(3)

        @JvmField
        val uiExecutorProvider: ExecutorProviders = ExecutorProviders(4)
    }

    override fun create(container: z_2): Any {
        // Example: variant 1 uses BackgroundQualifier and 4 uses UiQualifier; variant 0 has no
        // branch of its own, so it and any value outside 1..4 take the else path and also use
        // UiQualifier.
        return when (variant) {
            1 -> CoroutineBuilders.asDispatcher(container.s(InformationViewModel(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineBuilders.asDispatcher(container.s(InformationViewModel(BlockingQualifier::class.java, Executor::class.java)) as Executor)
            3 -> CoroutineBuilders.asDispatcher(container.s(InformationViewModel(LightweightQualifier::class.java, Executor::class.java)) as Executor)
            4 -> CoroutineBuilders.asDispatcher(container.s(InformationViewModel(UiQualifier::class.java, Executor::class.java)) as Executor)
            else -> CoroutineBuilders.asDispatcher(container.s(InformationViewModel(UiQualifier::class.java, Executor::class.java)) as Executor)
        }
    }
}
