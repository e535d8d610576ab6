/*
 * Base for suspend lambdas that report a fixed arity and print as a lambda when no completion is
 * attached, and as their continuation otherwise.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * arity is supplied by each subclass and exposed through FunctionBase.
 */
internal abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?,
) : Continuation2(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
