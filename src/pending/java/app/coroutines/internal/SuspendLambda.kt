/*
 * Base for continuation-backed lambdas whose arity and toString cannot be overridden. The text
 * shows the lambda when no completion is attached, and the continuation otherwise.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Both members are final, so subclasses inherit this arity and this rendering unchanged.
 */
internal abstract class ArityLambda(
    public final override val arity: Int,
    completion: Continuation<Any?>?,
) : LambdaContinuation(completion), FunctionBase<Any?> {
    public final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
