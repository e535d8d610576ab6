/*
 * Provides small static helpers, exposed to Java through @JvmStatic, for integer arithmetic,
 * string building, logging and simple map or parcel handling. Several of them add a size from a
 * library helper to caller-supplied parts. Each function is independent and keeps no state.
 */
package operation

import android.os.Parcel
import android.text.TextUtils
import com.bytedance.sdk.component.adexpress.dynamic.moa.bcc
import com.bytedance.sdk.openadsdk.core.`lz$1`
import com.bytedance.sdk.openadsdk.sy.oa.uef
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzeae
import com.google.android.gms.internal.ads.zzeh
import com.google.android.gms.internal.ads.zzier
import com.google.android.gms.internal.consent_sdk.zzpv
import com.google.android.gms.internal.measurement.zzada
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.play_billing.zzfc
import java.lang.reflect.Type

object MiscHelpers {

    @JvmStatic
    fun digitCountPlus(value: Int, offset: Int): Int = value.toString().length + offset

    @JvmStatic
    fun sizeOfVarintTriple(value: Int, field: Int, size: Int): Int =
        zzier.zzF(value) + field + size

    @JvmStatic
    fun sumAdjusted(value: Int, addend: Int, subtrahend: Int, extra: Int): Int =
        value + addend - subtrahend + extra

    @JvmStatic
    fun sumOfFive(a: Int, b: Int, c: Int, d: Int, e: Int): Int =
        a + b + c + d + e

    @JvmStatic
    fun createWithString(value: String): uef {
        val u = uef()
        u.oa(value)
        return u
    }

    @JvmStatic
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        // The parcel is recycled after the binder is read, so callers must not use it afterwards.
        val wrapper = IObjectWrapper.Stub.R(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun logAndGetItem(name: zzbk, index: Int, items: List<Any?>, indexToGet: Int): Any? {
        zzh.zza(name.name, index, items)
        // An out-of-range indexToGet throws IndexOutOfBoundsException, after the log call has
        // already run.
        return items[indexToGet]
    }

    @JvmStatic
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
        // A null exception message is appended as "null".
        builder.append(e.message)
        return builder.toString()
    }

    // expressionName labels the formatted result for callers; formatting never yields null
    @JvmStatic
    fun formatWithArgs(format: String, expressionName: String, count: Int, args: Array<Any?>): String =
        String.format(format, *args.copyOf(count))

    @JvmStatic
    fun appendType(prefix: String, type: Type): String =
        StringBuilder(prefix).append(type).toString()

    @JvmStatic
    fun appendParts(builder: StringBuilder, part1: String, number: Int, part2: String): String {
        // The builder is mutated, and its whole content is returned, not just the appended parts.
        builder.append(part1).append(number).append(part2)
        return builder.toString()
    }

    @JvmStatic
    fun singletonMap(key: String, value: String): HashMap<String, String> {
        // The map returned is a new mutable HashMap holding exactly one entry.
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    @JvmStatic
    fun logFormatted(length: Int, value: Int, tail: String, tag: String) {
        // length only sets the builder's initial capacity; it does not limit the message. The tail
        // is written before the number.
        val msg = StringBuilder(length).append(tail).append(value).toString()
        zzeh.zzc(tag, msg)
    }

    @JvmStatic
    fun putPair(key1: Int, map: `lz$1`, value1: String, key2: Int, value2: String) {
        // The two puts run in order, so if both keys are the same, value2 is what the map ends up
        // with.
        map.put(key1, value1)
        map.put(key2, value2)
    }

    @JvmStatic
    fun deliverWithTimestamp(value: String, listener: zzeae) {
        listener.zzf(value, zzt.zzk().a())
    }

    @JvmStatic
    fun logConcatenated(suffix: String, value: String, tag: String) {
        zzeh.zzc(tag, value + suffix)
    }

    @JvmStatic
    fun appendAndLog(builder: StringBuilder, prefix: String, number: Int, tag: String) {
        // The builder is mutated and keeps the appended text after the log call.
        builder.append(prefix).append(number)
        zzeh.zzc(tag, builder.toString())
    }

    @JvmStatic
    fun isTextEqual(holder: bcc, value: String): Boolean =
        TextUtils.equals(holder.zjm().oa(), value)

    @JvmStatic
    fun halfDoubledPlus(value: Int, divisor: Int, extra: Int): Int =
        value / divisor * 2 + extra

    @JvmStatic
    fun sizeOfVarintQuad(value: Int, a: Int, b: Int, c: Int): Int =
        zzier.zzF(value) + a + b + c

    @JvmStatic
    fun maxScaled(a: Int, b: Int, c: Int, d: Int, e: Int): Int =
        Math.max(a * b / c + d, e)

    @JvmStatic
    fun sizeOfTriple(value: Int, keyPart: Int, payloadPart: Int): Int =
        zzpv.zzC(value) + keyPart + payloadPart

    @JvmStatic
    fun sizeOfQuad(value: Int, a: Int, b: Int, c: Int): Int =
        zzada.zzE(value) + a + b + c

    @JvmStatic
    fun sizeOfFixedTriple(value: Int, part1: Int, part2: Int): Int =
        zzada.zzE(value) + part1 + part2

    @JvmStatic
    fun sizeOfSintQuad(value: Int, a: Int, b: Int, c: Int): Int =
        zzfc.zzy(value) + a + b + c

    @JvmStatic
    fun sizeOfSintTriple(value: Int, part1: Int, part2: Int): Int =
        zzfc.zzy(value) + part1 + part2
}
