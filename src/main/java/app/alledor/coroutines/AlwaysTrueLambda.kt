package app.alledor.coroutines

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda that always returns `true`.
 */
class AlwaysTrueLambda(
    arity: Int,
) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return true
    }

    /**
     * Arity 0 matches the zero-argument invoke, and every call returns true.
     */
    companion object {
        /** Shared instance. */
        @JvmField
        val AlwaysTrue = AlwaysTrueLambda(0)
    }
}
