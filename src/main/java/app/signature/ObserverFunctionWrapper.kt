/*
 * Lets a plain function be registered as a LiveData observer, passing each value through
 * unchanged.
 */
package app.signature

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData [Observer]; equality follows the wrapped function. */
class ObserverFunctionWrapper(val variant: Int, val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * variant plays no part in equality, so a new wrapper around the same function matches one
     * already registered.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    override fun hashCode(): Int = function.hashCode()
}
