/*
 * Wraps a two-argument function reference that dispatches on b. Codes 0 and 1 pass receiver and
 * both arguments on to d_2.m. Any other code decides whether a descriptor element is required and
 * nullable, stores that on the ElementMarker and returns it.
 */
package androidx.room

import continuation.ContinuationHandle
import json.ElementMarker
import serial.TypeDescriptor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class n0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val b: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (b) {
            0 -> return com.bumptech.glide.d_2.m(receiver as r0_2, p1 as Function1<*, *>, p2 as ContinuationHandle)
            1 -> return com.bumptech.glide.d_2.m(receiver as r0_2, p1 as Function1<*, *>, p2 as ContinuationHandle)
            else -> {
                val descriptor = p1 as TypeDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as ElementMarker
                // Example: an optional index gives false; a non-optional index whose element is
                // nullable gives true.
                val result = !descriptor.isOptional(index) && descriptor.elementAt(index).isNullable()
                marker.absentNullable = result
                return result
            }
        }
    }
}
