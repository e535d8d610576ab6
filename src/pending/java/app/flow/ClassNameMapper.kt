/*
 * Singleton function that maps any c_2 value to the simple name of its runtime class, shared
 * through INSTANCE.
 */
package app.flow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import o9.c_2

class ClassNameMapper : Lambda<String>(1),
    Function1<c_2, String> {
    override fun invoke(holder: c_2): String {
        return holder.javaClass.simpleName
    }

    companion object {
        @JvmField
        val INSTANCE: ClassNameMapper = ClassNameMapper()
    }
}
