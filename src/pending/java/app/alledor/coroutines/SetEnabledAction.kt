package app.alledor.coroutines

import kotlin.jvm.internal.Lambda

/**
 * Calls `d` on an `l1.h0_2` with `true` only when [enabled] is false and
 * [enabledProvider] returns true.
 */
class SetEnabledAction(
    private val enabled: Boolean,
    private val enabledProvider: () -> Boolean,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(interactionSource: Any?): Any? {
        val scope = interactionSource as l1.h0_2
        // Example: enabled false with a provider returning true passes true. When enabled is true,
        // the provider is never called and false is passed.
        scope.d(!enabled && enabledProvider())
        return Unit
    }
}
