/*
 * Fills in the scope's changed bits, then either lets the composer skip or runs the body. The body
 * keeps a kind-0 ScopedLambda in a composer slot and rebuilds it when items, key or owner report a
 * change. It passes that lambda to s0.v_2.d, writes the scope's a under key into owner.d, and
 * hands content.b a p_2 kept in the next slot.
 */
package app.alledor.coroutines

import app.alledor.coroutines.a0_2
import app.alledor.coroutines.b0_2
import app.alledor.coroutines.p_2
import app.alledor.coroutines.t_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

/**
 * Three-argument content lambda: registers [key] in [items] through a disposable effect,
 * records the scope's value for [key] on [owner] and then invokes [content].
 */
class AnimatedContentLambda(
    private val items: SnapshotStateList<Any?>,
    private val key: Any?,
    private val owner: t_2,
    private val content: a1.f_2,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
    ): Any? {
        val animatedContentScope = arg1 as a0_2?
        val composer = arg2 as s0.o_2
        val flags = (arg3 as Number).toInt()
        // Work out the "changed" bits for the scope when the caller left them unset.
        val changed = if ((flags and 6) == 0) {
            val scopeChanged = if ((flags and 8) == 0) {
                composer.f(animatedContentScope)
            } else {
                composer.h(animatedContentScope)
            }
            // Example: flags 0 with composer.f returning true gives 0 or 4 = 4. Bit 8 in flags
            // chooses composer.h instead of composer.f.
            flags or (if (scopeChanged) 4 else 2)
        } else {
            flags
        }
        // 0x13 masks bits 16, 2 and 1, so only a value such as 18, with bit 1 clear, reaches
        // composer.B(). A changed value of 4 masks to 0 and the body runs.
        if ((changed and 0x13) == 18 && composer.B()) {
            composer.S()
        } else {
            val items = this.items
            val invalid = composer.f(items) or composer.h(key) or composer.h(owner)
            var effect = composer.M()
            val empty = s0.k_2.a
            if (invalid || effect === empty) {
                effect = ScopedLambda(items, key, owner, 0)
                composer.i0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            s0.v_2.d(animatedContentScope, effect as (Any?) -> Any?, composer)
            owner.d.m(key, (animatedContentScope as b0_2).a)
            var state = composer.M()
            if (state === empty) {
                state = p_2()
                composer.i0(state)
            }
            content.b(state as p_2, key, composer, 0)
        }
        return Unit
    }
}
