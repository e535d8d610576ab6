/*
 * Wraps a one-argument lambda as a LiveData Observer that forwards each value to it. Equality and
 * hashCode follow the wrapped lambda, so two wrappers around one lambda compare equal.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ImageFragmentKtSamObserver(private val lambda: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        lambda.invoke(p0)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = lambda

    /**
     * Matches any Observer that is also a FunctionAdapter whose delegate equals this lambda, not
     * only instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                lambda == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = lambda.hashCode()
}
