// SDK-internal kinds of the R8-merged ObjectHolder (Glide, ExoPlayer, Play services tasks, Compose vector path parser, protobuf ByteString, Guava Joiner, Kotlin reflect), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.holder

import android.content.res.Resources
import annotations.AnnotationIds
import app.annotation.AnnotationArgumentVisitor
import app.annotation.AnnotationVisitorProvider
import bytes.ByteString
import bytes.ConcatenatedByteString
import callbacks.ResultCallback
import com.google.android.gms.tasks.TaskCompletionSource
import app.concurrent.RequestOptions
import decode.DecoderResult
import decode.EmptyResult
import descriptors.SourceElement
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Objects
import java.util.Stack
import keys.DigestUpdater
import kotlin.jvm.internal.Ref
import loader.ResourceFactory
import loader.ResourceProvider
import loader.ResourceRequest
import loader.ResourceSettings
import loader.ResourceSource
import media.AppLogger
import media.ErrorState
import names.ClassIdentifier
import app.text.style.ArcToAbsolute
import app.text.style.ArcToRelative
import app.text.style.ClosePath
import app.text.style.CubicToAbsolute
import app.text.style.CubicToRelative
import app.text.style.HorizontalToAbsolute
import app.text.style.HorizontalToRelative
import app.text.style.LineToAbsolute
import app.text.style.LineToRelative
import app.text.style.MoveToAbsolute
import app.text.style.MoveToRelative
import app.text.style.PathTables
import app.text.style.QuadToAbsolute
import app.text.style.QuadToRelative
import path.SmoothCubicToAbsolute
import path.SmoothCubicToRelative
import app.text.style.SmoothQuadToAbsolute
import app.text.style.SmoothQuadToRelative
import app.text.style.VerticalToAbsolute
import app.text.style.VerticalToRelative
import app.task2.AudioErrorEvent
import playback.ServiceHost
import progress.ProgressController
import prompts.PromptListener
import app.util2.RequestContext

    /**
     * Holds one object in the target field and offers many unrelated operations; most instance
     * methods cast target to the type they need, so an instance only serves the operations that
     * match what it was built or loaded with, and other calls fail with a ClassCastException. The
     * Int constructor picks a fresh target by kind, the String constructor stores a join
     * separator, and the no-argument constructor leaves target to be assigned later. The
     * companion's path parser needs a holder whose target is a FloatArray, and it may swap in a
     * larger array. Other methods complete a task source, post audio sink errors, flag a marker
     * annotation, rebalance a byte rope on a stack, join values with a separator, and feed a long
     * through a byte buffer into a digest.
     */
    constructor(kind: Int) {
        // The kind picks a new target for the methods that cast it. Kind 11 gives the eight-byte
        // buffer that updateDigest writes one Long into, and kind 20 gives the Stack that pushRope
        // builds on. Any kind not listed, such as 0, stores ErrorState(10) instead.
        target = when (kind) {
            3 -> LinkedHashMap<Any?, Any?>()
            // Eight bytes hold exactly one long, which is all that updateDigest writes each time.
            11 -> ByteBuffer.allocate(8)
            18 -> Any()
            // The stack starts empty, and pushRope relies on that when it decides whether to push
            // the first piece directly.
            20 -> Stack<Any?>()
            else -> ErrorState(10)
        }
    }

    /**
     * appendJoined casts target back to String and appends it between elements.
     */
    constructor(separator: String) {
        target = separator
    }

    /**
     * target keeps its declared default, so callers must assign it before calling any method that
     * casts it; parsePathNodes, for example, needs a non-empty FloatArray.
     */
    constructor()

    fun onAudioSinkError(e: Exception) {
        AppLogger.logError("Audio sink error", e)
        // target must be a ServiceHost here; the error is logged first, so it is recorded even
        // when nothing is posted.
        val audioSinkHandler = (target as ServiceHost).audioSinkHandler
        val handler = audioSinkHandler.handler
        // With a null handler the event is silently dropped; otherwise the error is reported later
        // on that handler's thread, not during this call.
        handler?.post(AudioErrorEvent(audioSinkHandler, e, 4))
    }

    override fun onSuccess(t: String?) {
        val completionSource = target as TaskCompletionSource<Any?>
        // onSuccess and onError complete the same source, and a task completes only once; this
        // method does not check whether that has already happened.
        completionSource.setResult(t)
    }

    override fun onError(t: String?) {
        val completionSource = target as TaskCompletionSource<Any?>
        // The message text becomes the exception message as is, so a null t gives an exception
        // whose message is null.
        completionSource.setException(Exception(t))
    }

    companion object {
        @JvmStatic
        fun prepareRequest(helper: c_2): DecoderResult {
            RequestOptions(8)
            val hashMap = HashMap<String, String>()
            throw NullPointerException()
        }

        /**
         * Parses SVG path data into path nodes. The numbers of each command are collected into the float array
         * held by [holder], which is replaced by one twice as large when it fills up.
         */
        @JvmStatic
        fun parsePathNodes(holder: ObjectHolder, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            // The next two loops trim every char up to and including ' ' (spaces and control
            // characters) from both ends. For "  M1 2 ", start becomes 2 and end becomes 6.
            var end = pathData.length
            var start = 0
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var argCount = 0
            // Each pass handles one command letter and its numbers. It then resumes at index, so
            // any text between the numbers and the next letter is skipped.
            while (start < end) {
                var command = '\u0000'
                var index = start
                // Move to the next command letter: any ASCII letter except 'e'
                while (true) {
                    // index always points just past the candidate letter, which is where number
                    // parsing begins.
                    index = start + 1
                    command = pathData[start]
                    // Setting bit 0x20 folds ASCII upper case onto lower case, so one range test
                    // covers both cases.
                    val lower = command.code or 0x20
                    // The product is at most zero only when lower lies between 'a' and 'z'. 'e' is
                    // excluded in both cases because it marks exponents, which means a stray "e"
                    // is skipped instead of being read as a command.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // If no letter remains before end, the command is cleared and the outer loop
                    // stops, because start then reaches end.
                    if (index >= end) {
                        command = '\u0000'
                        break
                    }
                    start = index
                }
                if (command != '\u0000') {
                    // Z and z take no numbers, so argument parsing is skipped and index stays just
                    // after the letter.
                    if ((command.code or 0x20) != 'z'.code) {
                        // The count restarts for each command, but the array keeps old values past
                        // argCount, and the branches below never read them.
                        argCount = 0
                        while (true) {
                            // Whitespace before a number is skipped; commas are skipped only after
                            // a number, in the loop below.
                            if (index < end && pathData[index] <= ' ') {
                                index++
                                continue
                            }
                            // Upper 32 bits: index after the number; lower 32 bits: raw float bits, NaN if none
                            val packed: Long = run parse@{
                                // A NaN result means that no number was found, and the argument
                                // loop treats it as the end of this command's numbers.
                                if (index == end) {
                                    return@parse (index.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var c = pathData[index]
                                // Only '-' is taken as a sign. A leading '+' yields no digits and
                                // so NaN, which ends this command's list.
                                val negative = c == '-'
                                val digitsStart: Int
                                if (negative) {
                                    digitsStart = index + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    c = pathData[digitsStart]
                                    // (c - '0') is turned into a char, so a negative difference
                                    // wraps to a large value; a single unsigned compare thus
                                    // rejects anything but 0-9. "-x" gives NaN, with index just
                                    // past the '-'.
                                    if ((c - '0').toChar() >= '\n' && c != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    digitsStart = index
                                }
                                val length = pathData.length
                                var signBits = 0L
                                var intEnd = digitsStart
                                var significand = 0L
                                // The integer digits build significand. More than 19 digits can
                                // overflow it, so that case is recounted further down.
                                while (intEnd != end) {
                                    val digit = c - '0'
                                    if (digit.toChar() >= '\n') break
                                    significand = significand * 10L + digit
                                    intEnd++
                                    c = if (intEnd < length) pathData[intEnd] else '\u0000'
                                }
                                // For now digitCount holds the integer digits only; fraction
                                // digits are added below.
                                var digitCount = intEnd - digitsStart
                                var position: Int
                                val fractionStart: Int
                                var exponent: Int
                                if (intEnd != end && c == '.') {
                                    fractionStart = intEnd + 1
                                    position = fractionStart
                                    // Four digits at a time, their UTF-16 units packed into one long
                                    while (end - position >= 4) {
                                        // The char at position goes into the low 16 bits, so the
                                        // four digits sit in the long in reading order.
                                        val chunk = pathData[position].code.toLong() or
                                            (pathData[position + 1].code.toLong() shl 16) or
                                            (pathData[position + 2].code.toLong() shl 32) or
                                            (pathData[position + 3].code.toLong() shl 48)
                                        val offset = chunk - 13511005043687472L
                                        val fourDigits =
                                            if ((((chunk + 19703549022044230L) or offset) and
                                                    0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((offset * 281475406208040961L) ushr 48).toInt()
                                            }
                                        // A negative value means the mask test rejected the chunk,
                                        // because one of the four units is not a digit. The
                                        // single-digit loop below then finishes the fraction.
                                        if (fourDigits < 0) break
                                        // Appending four digits means scaling by 10000. For
                                        // "1.23456", 1 becomes 12345 here, and the next loop makes
                                        // it 123456.
                                        significand = significand * 10000L + fourDigits
                                        position += 4
                                    }
                                    // c must be reloaded because the fast loop moved position
                                    // without updating it.
                                    c = if (position < length) pathData[position] else '\u0000'
                                    while (position != end) {
                                        val digit = c - '0'
                                        if (digit.toChar() >= '\n') break
                                        significand = significand * 10L + digit
                                        position++
                                        c = if (position < length) pathData[position] else '\u0000'
                                    }
                                    // The exponent is minus the number of fraction digits. For
                                    // "1.25" this gives fractionStart 2, position 4, exponent -2
                                    // and significand 125, while digitCount grows from 1 to 3.
                                    exponent = fractionStart - position
                                    digitCount -= exponent
                                } else {
                                    // Without a '.', fractionStart equals intEnd, so the
                                    // truncation code below sees an empty fraction.
                                    position = intEnd
                                    fractionStart = position
                                    exponent = 0
                                }
                                // A number with no digits at all, such as "." or "-.", yields NaN;
                                // index still moves past what was consumed.
                                if (digitCount == 0) {
                                    return@parse (position.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var numberEnd: Int
                                var exponentValue: Int
                                // An 'e' or 'E' is consumed even with no digits after it: "1e"
                                // gives exponentValue 0 and ends after the 'e'.
                                if ((c.code or 0x20) == 'e'.code) {
                                    numberEnd = position + 1
                                    val expSign = if (numberEnd < length) pathData[numberEnd] else '\u0000'
                                    val negativeExponent = expSign == '-'
                                    if (negativeExponent || expSign == '+') {
                                        numberEnd = position + 2
                                    }
                                    var expChar = if (numberEnd < length) pathData[numberEnd].code else 0
                                    exponentValue = 0
                                    while (numberEnd != end) {
                                        expChar -= 48
                                        if (expChar.toChar() >= '\n') break
                                        // Once exponentValue reaches 1024, later digits are still
                                        // consumed but no longer added, so a long exponent cannot
                                        // overflow the Int.
                                        if (exponentValue < 1024) {
                                            exponentValue = exponentValue * 10 + expChar
                                        }
                                        numberEnd++
                                        expChar = if (numberEnd < length) pathData[numberEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        exponentValue = -exponentValue
                                    }
                                    // The explicit exponent is added to the fraction shift;
                                    // "1.5e3" gives 15 with exponent -1 + 3 = 2.
                                    exponent += exponentValue
                                } else {
                                    numberEnd = position
                                    exponentValue = 0
                                }
                                // More than 19 digits: keep only what fits below 10^18 and adjust the exponent
                                var truncated = false
                                // Leading zeros, and the '.' among them, do not count as
                                // significant digits, so they are removed from the count before
                                // the truncation decision.
                                if (digitCount > 19) {
                                    var zeroChar = pathData[digitsStart]
                                    var zeroIndex = digitsStart
                                    while (numberEnd != end && (zeroChar == '0' || zeroChar == '.')) {
                                        if (zeroChar == '0') {
                                            digitCount--
                                        }
                                        zeroIndex++
                                        zeroChar = if (zeroIndex < length) pathData[zeroIndex] else '\u0000'
                                    }
                                    // Still more than 19 digits: the significand is rebuilt from
                                    // the text, stopping once it reaches 10^18, and the dropped
                                    // digits move into the exponent.
                                    if (digitCount > 19) {
                                        var digitChar = pathData[digitsStart]
                                        significand = 0L
                                        var digitIndex = digitsStart
                                        while (digitIndex != intEnd) {
                                            if (significand.toULong() >= 1000000000000000000UL) break
                                            significand = significand * 10L + (digitChar - '0')
                                            digitIndex++
                                            digitChar = if (digitIndex < length) pathData[digitIndex] else '\u0000'
                                        }
                                        // The limit was reached inside the integer part, so every
                                        // dropped integer digit adds one to the exponent. With 25
                                        // integer digits and 19 kept, the exponent becomes 6 plus
                                        // the explicit exponent.
                                        if (significand.toULong() >= 1000000000000000000UL) {
                                            exponent = intEnd - digitIndex + exponentValue
                                        } else {
                                            // The integer part fit, so fraction digits are
                                            // consumed until the limit; the exponent is minus the
                                            // number of fraction digits used, plus the explicit
                                            // exponent.
                                            var fractionChar = pathData[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != position &&
                                                significand.toULong() < 1000000000000000000UL) {
                                                significand = significand * 10L + (fractionChar - '0')
                                                fractionIndex++
                                                fractionChar =
                                                    if (fractionIndex < length) pathData[fractionIndex] else '\u0000'
                                            }
                                            exponent = fractionStart - fractionIndex + exponentValue
                                        }
                                        // A truncated significand is not exact, so the exact fast
                                        // path below must be skipped.
                                        truncated = true
                                    }
                                }
                                // Exact when both the significand and the power of ten fit in a float
                                if (-10 <= exponent && exponent < 11 && !truncated) {
                                    // A significand this small converts to float exactly, and
                                    // PathTables.floatPowersOfTen must hold entries for 0 through
                                    // 10. One rounded multiply or divide then gives the nearest
                                    // float: "1.25" is computed as 125 / 100.
                                    if (significand.toULong() <= 16777216UL) {
                                        val asFloat = significand.toFloat()
                                        var scaled = if (exponent < 0) {
                                            asFloat / PathTables.floatPowersOfTen[-exponent]
                                        } else {
                                            asFloat * PathTables.floatPowersOfTen[exponent]
                                        }
                                        if (negative) {
                                            scaled = -scaled
                                        }
                                        return@parse (numberEnd.toLong() shl 32) or
                                            (scaled.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                                // A zero significand keeps its sign: "-0.0" yields -0.0f.
                                if (significand == 0L) {
                                    return@parse (numberEnd.toLong() shl 32) or
                                        ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                                }
                                // Eisel-Lemire: multiply by a 64-bit power-of-ten mantissa, keep the upper bits
                                if (-126 <= exponent && exponent < 128) {
                                    val factor = PathTables.mantissaTable[exponent + 325]
                                    // Shifting left by the leading-zero count sets the top bit, so
                                    // the product below always has its significant bits in a known
                                    // place.
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                    val normalized = significand shl leadingZeros
                                    // The upper 64 bits of the 128-bit product are assembled from
                                    // four 32-by-32-bit partial products, with their carries
                                    // folded in.
                                    val normalizedLow = normalized and 0xffffffffL
                                    val normalizedHigh = normalized ushr 32
                                    val factorLow = factor and 0xffffffffL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * normalizedLow
                                    val upper = normalizedHigh * factorHigh +
                                        ((normalizedHigh * factorLow + ((normalizedLow * factorLow) ushr 32) +
                                            (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    // When the product's top bit is clear, the shift is one less.
                                    // Either way, mantissa holds one bit more than a double needs,
                                    // and that extra bit is used for rounding.
                                    val upperBit = (upper ushr 63).toInt()
                                    val mantissa = upper ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    // lowBits holds the nine discarded bits. All ones, or all
                                    // zeros with mantissa ending in binary 01, are the cases where
                                    // the truncated product may round the wrong way, so those go
                                    // to the string fallback.
                                    val lowBits = upper and 0x1ffL
                                    if (lowBits != 511L && (lowBits != 0L || (mantissa and 3L) != 1L)) {
                                        // Adding one and dropping the extra bit rounds half up.
                                        var rounded = (mantissa + 1L) ushr 1
                                        // When rounding carries past the top bit, the mantissa is
                                        // reset to its lowest normalized value and shift drops by
                                        // one to compensate.
                                        if (rounded >= 9007199254740992L) {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        // The implicit leading bit is cleared, because a double
                                        // stores only the fraction bits.
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        // The biased exponent is computed from the decimal
                                        // exponent and shift. Values outside 1 to 2046 would be
                                        // subnormal or overflow, so they fall through to the
                                        // string fallback.
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = (biasedExponent shl 52) or fraction
                                            if (negative) {
                                                signBits = Long.MIN_VALUE
                                            }
                                            // The value is built as a double and then rounded once
                                            // more to float by the conversion.
                                            val converted = Double.fromBits(doubleBits or signBits).toFloat()
                                            return@parse (numberEnd.toLong() shl 32) or
                                                (converted.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                                // The fallback covers every case the fast paths declined. The
                                // substring starts at index, so it includes any leading '-'.
                                val parsed = pathData.substring(index, numberEnd).toFloat()
                                (numberEnd.toLong() shl 32) or (parsed.toRawBits().toLong() and 0xffffffffL)
                            }
                            // The upper half gives the position after the number, whether or not a
                            // value was found.
                            index = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                // target must be a non-empty FloatArray. With size 2, the second
                                // value fills slot 1, and the array grows to 4 at once, so the
                                // next write always has a free slot.
                                val args = holder.target as FloatArray
                                val nextCount = argCount + 1
                                args[argCount] = value
                                if (nextCount >= args.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    // The grown array stays in the holder, so later commands and
                                    // later calls reuse the larger buffer.
                                    holder.target = grown
                                    args.copyInto(grown, 0, 0, args.size)
                                }
                                argCount = nextCount
                            }
                            // Any run of commas after a number is skipped.
                            while (index < end && pathData[index] == ',') index++
                            if (index >= end || value.isNaN()) break
                        }
                    }
                    // target is read again because the array may have been replaced while the
                    // numbers were read.
                    val args = holder.target as FloatArray
                    when (command) {
                        'A' -> {
                            // Arcs take seven numbers each; leftover numbers are ignored. An
                            // argCount of 9 gives one arc, and 0 gives an empty range with no
                            // node.
                            for (i in 0..argCount - 7 step 7) {
                                // Any nonzero float counts as a set flag, so both 1 and 0.5 give
                                // true.
                                nodes.add(ArcToAbsolute(args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0, args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]))
                            }
                        }
                        'C' -> {
                            for (i in 0..argCount - 6 step 6) {
                                nodes.add(CubicToAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3],
                                    args[i + 4], args[i + 5]))
                            }
                        }
                        'H' -> {
                            // Each number becomes its own node, so "H1 2 3" gives three horizontal
                            // lines.
                            for (i in 0..argCount - 1) {
                                nodes.add(HorizontalToAbsolute(args[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..argCount - 2 step 2) {
                                nodes.add(LineToAbsolute(args[i], args[i + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair is the move. Each further pair becomes an absolute
                            // line, following the SVG rule for implicit line-to. A single number
                            // adds nothing.
                            val last = argCount - 2
                            if (last >= 0) {
                                nodes.add(MoveToAbsolute(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(LineToAbsolute(args[i], args[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..argCount - 4 step 4) {
                                nodes.add(QuadToAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..argCount - 4 step 4) {
                                nodes.add(SmoothCubicToAbsolute(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..argCount - 2 step 2) {
                                nodes.add(SmoothQuadToAbsolute(args[i], args[i + 1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..argCount - 1) {
                                nodes.add(VerticalToAbsolute(args[i]))
                            }
                        }
                        'Z', 'z' -> {
                            // A close adds one node however many letters or numbers surround it.
                            nodes.add(ClosePath)
                        }
                        'a' -> {
                            for (i in 0..argCount - 7 step 7) {
                                nodes.add(ArcToRelative(args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0, args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]))
                            }
                        }
                        'c' -> {
                            for (i in 0..argCount - 6 step 6) {
                                nodes.add(CubicToRelative(args[i], args[i + 1], args[i + 2], args[i + 3],
                                    args[i + 4], args[i + 5]))
                            }
                        }
                        'h' -> {
                            for (i in 0..argCount - 1) {
                                nodes.add(HorizontalToRelative(args[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..argCount - 2 step 2) {
                                nodes.add(LineToRelative(args[i], args[i + 1]))
                            }
                        }
                        'm' -> {
                            // This mirrors M: the first pair is a relative move, and further pairs
                            // become relative lines.
                            val last = argCount - 2
                            if (last >= 0) {
                                nodes.add(MoveToRelative(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(LineToRelative(args[i], args[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..argCount - 4 step 4) {
                                nodes.add(QuadToRelative(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        's' -> {
                            for (i in 0..argCount - 4 step 4) {
                                nodes.add(SmoothCubicToRelative(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        't' -> {
                            for (i in 0..argCount - 2 step 2) {
                                nodes.add(SmoothQuadToRelative(args[i], args[i + 1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..argCount - 1) {
                                nodes.add(VerticalToRelative(args[i]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                }
                // Scanning resumes where the numbers stopped. For a Z command, that is just after
                // the letter.
                start = index
            }
            return nodes
        }
    }

    /**
     * The result does not depend on requestContext; EmptyResult.instance is returned once the
     * payload has been read twice.
     */
    fun buildEmptyResult(requestContext: RequestContext): EmptyResult {
        requestContext.payload.javaClass
        requestContext.payload.javaClass
        return EmptyResult.instance
    }

    fun cancel() {
        (target as ProgressController).javaClass
    }

    /**
     * target must be a Ref.BooleanRef. The flag is only ever set to true here, never reset, so it
     * records whether the marker appeared in any call. Returning null means the annotation's
     * arguments are not visited.
     */
    override fun visitAnnotation(classId: ClassIdentifier, source: SourceElement): AnnotationArgumentVisitor? {
        if (classId == AnnotationIds.marker) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    /**
     * Unbalanced concatenations are split recursively into left then right, so balanced pieces
     * reach the stack in byte order. A piece that is unbalanced yet not a concatenation has no
     * known way to be split, and is rejected.
     */
    fun pushRope(piece: ByteString) {
        if (!piece.isBalanced()) {
            if (piece is ConcatenatedByteString) {
                val ropeByteString = piece as ConcatenatedByteString
                pushRope(ropeByteString.left)
                pushRope(ropeByteString.right)
            } else {
                val className = piece.javaClass.toString()
                throw IllegalArgumentException("Has a new type of ByteString been created? Found $className")
            }
        } else {
            // binarySearch needs minLengthByDepth sorted. A length falling between entries k and
            // k+1 gives depthInsert k, and entry k+1 must exist.
            val length = piece.size()
            val minLengthByDepth = ConcatenatedByteString.minLengthByDepth
            val depthBin = minLengthByDepth.binarySearch(length)
            var depthInsert = if (depthBin >= 0) depthBin else -(depthBin + 1) - 1
            val newLeftLength = minLengthByDepth.get(depthInsert + 1)
            val left = target as Stack<ByteString>
            // An empty stack, or a top at least as large as the next bin, keeps the stack's sizes
            // shrinking from bottom to top, so the piece is pushed as is.
            if (left.isEmpty() || left.peek().size() >= newLeftLength) {
                left.push(piece)
                return
            } else {
                // depthInsert now holds a length threshold, the entry at the piece's own bin, not
                // an index.
                depthInsert = minLengthByDepth.get(depthInsert)
                var newLeftTree: ByteString = left.pop()

                // Smaller trees on the stack are merged first. The popped, older tree is always
                // the left operand, which keeps the bytes in order.
                while (left.isNotEmpty() && left.peek().size() < depthInsert) {
                    newLeftTree = ConcatenatedByteString(left.pop(), newLeftTree)
                }

                // The new piece goes on the right, since it comes after everything already on the
                // stack.
                var newRightTree = ConcatenatedByteString(newLeftTree, piece)

                // Merging continues until the top is at least as large as the next bin above the
                // merged tree's length, which restores the shrinking order.
                while (left.isNotEmpty()) {
                    val insert = minLengthByDepth.binarySearch(newRightTree.totalLength)
                    val idx = if (insert >= 0) insert else -(insert + 1) - 1
                    if (left.peek().size() >= minLengthByDepth.get(idx + 1)) {
                        break
                    }

                    newRightTree = ConcatenatedByteString(left.pop(), newRightTree)
                }

                left.push(newRightTree)
            }

        }
    }

    /**
     * target must be the separator String. An empty iterator appends nothing. ["a", "b", "c"] with
     * ", " gives "a, b, c".
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                var word: Any? = iterator.next()
                // A null element throws NullPointerException; any elements before it are already
                // in builder.
                Objects.requireNonNull(word)
                // Elements that are not CharSequences are appended by their toString text.
                builder.append(if (word is CharSequence) word else word.toString())

                while (iterator.hasNext()) {
                    // The separator goes before each element after the first, so the output never
                    // ends with one.
                    builder.append(target as String)
                    word = iterator.next()
                    Objects.requireNonNull(word)
                    builder.append(if (word is CharSequence) word else word.toString())
                }
            }

        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    /**
     * request is not used: each call builds a ResourceProvider from the held Resources with
     * ResourceSettings.defaults.
     */
    override fun createResourceSource(request: ResourceRequest?): ResourceSource {
        val obj: Resources = target as Resources
        return ResourceProvider(obj, ResourceSettings.defaults)
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // A null or non-Long value fails this cast before the digest is touched.
        val longValue = value as Long
        // The key bytes go in first, then the eight bytes of the long, in the buffer's byte order.
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // Every call shares the single buffer, so the reset, put and array read are locked
        // together; calls interleaving without the lock could mix their bytes.
        synchronized (buffer) {
            (buffer as Buffer).position(0)
            // The position must be back at 0, or the second putLong would overflow the eight-byte
            // buffer. array() returns the whole backing array, which is exactly the long.
            digest.update((target as ByteBuffer).putLong(longValue).array())
        }
    }
