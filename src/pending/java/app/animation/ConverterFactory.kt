/*
 * Supplies, through the shared INSTANCE, a new ValueHolder seeded with
 * AnimationDefaults.defaultValue and prepared before it is returned.
 */
package app.animation

import holders.ValueHolder

public class ConverterFactory(arity: Int) : kotlin.jvm.internal.t_2(arity), Function0<Any?> {

    override fun invoke(): Any? {
        val holder = ValueHolder(AnimationDefaults.defaultValue)
        holder.prepare()
        return holder
    }

    companion object {
        @JvmField
        val INSTANCE: ConverterFactory = ConverterFactory(0)
    }
}
