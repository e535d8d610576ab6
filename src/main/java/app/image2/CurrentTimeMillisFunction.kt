/*
 * Singleton function reference that returns System.currentTimeMillis, boxed as Any?, on each call.
 */
package app.image2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

object CurrentTimeMillisFunction : FunctionReferenceImpl(
    0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0
), Function0<Any?> {
    override fun invoke(): Any? = System.currentTimeMillis()
}
