/*
 * Wraps a one-argument function as an Observer that forwards each change to it, for callers that
 * need an Observer rather than a lambda.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ImageResultFragmentObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Compares only the wrapped function, so hashCode below must stay consistent with it.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
