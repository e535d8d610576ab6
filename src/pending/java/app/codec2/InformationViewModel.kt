/*
 * Routes one invoke call to one of twenty-three branches picked by the fixed kind. Each branch
 * takes one untyped argument and returns an untyped result. Most branches unpack a positional
 * list, run saved entries through restorer functions read from fields of y_2 and z_2, and pass the
 * results to a constructor. The rest wrap a single String or Int, look up or create a serializer,
 * fill a builder, format a map entry or update a view binding. Because kind cannot change, an
 * instance takes the same branch on every call.
 */
package app.codec2

import b2.k0_2
import com.airbnb.lottie.LottieAnimationView
import com.brinedor.proxpurchase.model.Purchase
import com.brinedor.purchase.PurchaseUtils
import databinding.TickDoneBinding
import tu.a1_2
import util.ViewUtils

/** One function object shared by several lambdas; [kind] selects which one runs. */
class InformationViewModel(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The owner argument is ignored and only kind is kept, so equal kinds behave the same
     * whichever constructor built the instance.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * No state is kept between calls, so invoke may run repeatedly and in any order. A wrongly
     * typed input fails with ClassCastException, and a missing required entry fails with
     * NullPointerException at its !!.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Entries are read by position. Entries 0 and 1 are unwrapped through their a
                // property, and a null at index 0, 1 or 2 throws before x2.i_2 is built.
                val list = input as List<Any>
                val alignment = (list[0] as x2.f_2?)!!.a
                val trim = (list[1] as x2.h_2?)!!.a
                // The third entry must be present but is not passed on.
                (list[2] as x2.g_2?)!!
                x2.i_2(alignment, trim)
            }
            1 -> {
                val list = input as List<Any>
                val type = (list[0] as g_2?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The first entry's ordinal chooses which restorer decodes list[1] and what type
                // the result is cast to. Ordinal 6 instead reads list[1] as a plain String, and
                // any other ordinal throws vq.p_2(0).
                when (type.ordinal) {
                    0 -> {
                        val saved = list[1]
                        // A saved false or null gives a null item, and the item!! below then
                        // throws NullPointerException, so these branches need a real saved value.
                        val item = if (saved != false && saved != null)
                            (y_2.g.c as Function1<Any?, Any?>).invoke(saved) as p_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    1 -> {
                        val saved = list[1]
                        val item = if (saved != false && saved != null)
                            (y_2.h.c as Function1<Any?, Any?>).invoke(saved) as a0_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    2 -> {
                        val saved = list[1]
                        // For example, given [type with ordinal 2, saved, 0, 5, tag], saved is
                        // restored with y_2.c.c, cast to j0_2, and the result is c_2(tag, 0, 5,
                        // restored).
                        val item = if (saved != false && saved != null)
                            (y_2.c.c as Function1<Any?, Any?>).invoke(saved) as j0_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    3 -> {
                        val saved = list[1]
                        val item = if (saved != false && saved != null)
                            (y_2.d.c as Function1<Any?, Any?>).invoke(saved) as i0_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    4 -> {
                        val saved = list[1]
                        val item = if (saved != false && saved != null)
                            (y_2.e.c as Function1<Any?, Any?>).invoke(saved) as j_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    5 -> {
                        val saved = list[1]
                        val item = if (saved != false && saved != null)
                            (y_2.f.c as Function1<Any?, Any?>).invoke(saved) as i_2? else null
                        c_2(tag, start, end, item!!)
                    }
                    6 -> {
                        val value = (list[1] as String?)!!
                        c_2(tag, start, end, c0_2(value))
                    }
                    else -> throw vq.p_2(0)
                }
            }
            // Kinds 2 and 3 wrap a non-null String directly; a null input throws at the !!.
            2 -> j0_2((input as String?)!!)
            3 -> i0_2((input as String?)!!)
            4 -> {
                val list = input as List<Any?>
                val tag = (list[0] as String?)!!
                val saved = list[1]
                // Unlike kind 1, a false or null entry is allowed here, and i_2 receives null
                // styles.
                val styles = if (saved != false && saved != null)
                    (y_2.i.c as Function1<Any?, Any?>).invoke(saved) as f0_2? else null
                i_2(tag, styles)
            }
            5 -> {
                val list = input as List<Any?>
                val textAlign = (list[0] as x2.k_2?)!!.a
                val textDirection = (list[1] as x2.m_2?)!!.a
                val lineHeightSaved = list[2]
                // A null entry makes the !! throw. False is not treated as missing and is handed
                // to the y_2.q.b restorer, the same one kind 6 uses for font size and letter
                // spacing.
                val lineHeight = (if (lineHeightSaved != null)
                    (y_2.q.b as Function1<Any?, Any?>).invoke(lineHeightSaved) as y2.n_2? else null)!!.a
                val indentSaved = list[3]
                val textIndent = if (indentSaved == false || indentSaved == null) null
                    else (y_2.l.c as Function1<Any?, Any?>).invoke(indentSaved) as x2.q_2?
                val platformSaved = list[4]
                val platformStyle = if (platformSaved == false || platformSaved == null) null
                    else (z_2.a.c as Function1<Any?, Any?>).invoke(platformSaved) as r_2?
                val lineHeightStyleSaved = list[5]
                val lineHeightStyle = if (lineHeightStyleSaved == false || lineHeightStyleSaved == null) null
                    else (y_2.u.c as Function1<Any?, Any?>).invoke(lineHeightStyleSaved) as x2.i_2?
                val lineBreakSaved = list[6]
                // lineBreak is required like lineHeight: a false or null entry becomes null and
                // the !! throws. textIndent, platformStyle, lineHeightStyle and textMotion may
                // stay null.
                val lineBreak = (if (lineBreakSaved == false || lineBreakSaved == null) null
                    else (z_2.b.c as Function1<Any?, Any?>).invoke(lineBreakSaved) as x2.e_2?)!!.a
                val hyphens = (list[7] as x2.d_2?)!!.a
                val textMotionSaved = list[8]
                val textMotion = if (textMotionSaved != false && textMotionSaved != null)
                    (z_2.c.c as Function1<Any?, Any?>).invoke(textMotionSaved) as x2.s_2? else null
                p_2(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            6 -> {
                val list = input as List<Any?>
                val colorSaved = list[0]
                // A saved `false` stands for the unspecified color.
                val color = (when {
                    colorSaved == null -> null
                    colorSaved == false -> l1.r_2(l1.r_2.i)
                    else -> l1.r_2(l1.n_2.b(colorSaved as Int))
                })!!.a
                // Fetched once and reused for both fontSize and letterSpacing.
                val unitRestore = y_2.q.b as Function1<Any?, Any?>
                val fontSizeSaved = list[1]
                val fontSize = (if (fontSizeSaved != null) unitRestore.invoke(fontSizeSaved) as y2.n_2? else null)!!.a
                val fontWeightSaved = list[2]
                val fontWeight = if (fontWeightSaved == false || fontWeightSaved == null) null
                    else (y_2.m.c as Function1<Any?, Any?>).invoke(fontWeightSaved) as q2.s_2?
                val fontStyle = list[3] as q2.o_2?
                val fontSynthesis = list[4] as q2.p_2?
                val fontFeatureSettings = list[6] as String?
                val letterSpacingSaved = list[7]
                val letterSpacing = (if (letterSpacingSaved != null) unitRestore.invoke(letterSpacingSaved) as y2.n_2? else null)!!.a
                val baselineShiftSaved = list[8]
                val baselineShift = if (baselineShiftSaved == false || baselineShiftSaved == null) null
                    else (y_2.n.c as Function1<Any?, Any?>).invoke(baselineShiftSaved) as x2.a_2?
                val transformSaved = list[9]
                val geometricTransform = if (transformSaved == false || transformSaved == null) null
                    else (y_2.k.c as Function1<Any?, Any?>).invoke(transformSaved) as x2.p_2?
                val localeListSaved = list[10]
                val localeList = if (localeListSaved == false || localeListSaved == null) null
                    else (y_2.s.c as Function1<Any?, Any?>).invoke(localeListSaved) as t2.b_2?
                val backgroundSaved = list[11]
                // Background follows the same three cases as color: null throws, false maps to
                // l1.r_2.i, and an Int goes through l1.n_2.b.
                val background = (when {
                    backgroundSaved == null -> null
                    backgroundSaved == false -> l1.r_2(l1.r_2.i)
                    else -> l1.r_2(l1.n_2.b(backgroundSaved as Int))
                })!!.a
                val decorationSaved = list[12]
                val textDecoration = if (decorationSaved == false || decorationSaved == null) null
                    else (y_2.j.c as Function1<Any?, Any?>).invoke(decorationSaved) as x2.l?
                val shadowSaved = list[13]
                val shadow = if (shadowSaved != false && shadowSaved != null)
                    (y_2.o.c as Function1<Any?, Any?>).invoke(shadowSaved) as l1.j0_2? else null
                // The list entry at index 5 is never read, and null is passed in the sixth
                // position. The trailing 49184 is passed unchanged as the last argument.
                a0_2(color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing,
                    baselineShift, geometricTransform, localeList, background, textDecoration, shadow, 49184)
            }
            7 -> {
                val list = input as List<Any>
                // Only this Boolean reaches r_2. A null at either of the first two positions
                // throws.
                val flag = (list[0] as Boolean?)!!
                // The second entry must be present but is not passed on.
                (list[1] as h_2?)!!
                r_2(flag)
            }
            // The input must be a non-null Int.
            8 -> x2.e_2(input as Int)
            9 -> {
                val list = input as List<Any>
                // Both entries are required, and the mode is unwrapped through its a property.
                val mode = (list[0] as x2.r_2?)!!.a
                val flag = (list[1] as Boolean?)!!
                x2.s_2(mode, flag)
            }
            // Kinds 10 and 11 hand the input, which may be null, to PurchaseUtils and return its
            // result unchanged.
            10 -> PurchaseUtils.a(input as String?)
            11 -> PurchaseUtils.d(input as Purchase?)
            12 -> {
                // Replaces the builder's b with an empty list; the branch returns Unit.
                val builder = input as ru.a_2
                builder.b = emptyList()
                Unit
            }
            13 -> {
                val kClass = input as pr.d_2
                // When the W lookup finds nothing and a1_2.g rejects the class, null is returned.
                // Otherwise the found value, or a new pu.e_2, is returned as is.
                var serializer: pu.b_2? = fh.y_2.W(kClass)
                if (serializer == null) {
                    if (!a1_2.g(kClass)) {
                        return null
                    }
                    serializer = pu.e_2(kClass)
                }
                serializer
            }
            14 -> {
                val kClass = input as pr.d_2
                var serializer: pu.b_2? = fh.y_2.W(kClass)
                if (serializer == null) {
                    serializer = if (a1_2.g(kClass)) pu.e_2(kClass) else null
                }
                // Same lookup and fallback as kind 13, but the found serializer is passed through
                // av.b_2.w0, and null is returned when none is found.
                if (serializer != null) av.b_2.w0(serializer) else null
            }
            // This branch never returns: whatever a0.a_2.g builds from the input is thrown.
            15 -> throw a0.a_2.g(input)
            16 -> {
                // Kinds 16, 19 and 21 only check the input's type and return Unit; a wrong type
                // throws ClassCastException.
                input as ru.a_2
                Unit
            }
            17 -> {
                val builder = input as ru.a_2
                // Five entries are handed to ru.a_2.a in this fixed order. Each pairs a name with
                // uu.p_2 wrapped around rm.y_2 of 11 through 15.
                ru.a_2.a(builder, "JsonPrimitive", uu.p_2(rm.y_2(11)))
                ru.a_2.a(builder, "JsonNull", uu.p_2(rm.y_2(12)))
                ru.a_2.a(builder, "JsonLiteral", uu.p_2(rm.y_2(13)))
                ru.a_2.a(builder, "JsonObject", uu.p_2(rm.y_2(14)))
                ru.a_2.a(builder, "JsonArray", uu.p_2(rm.y_2(15)))
                Unit
            }
            18 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as uu.m_2?
                val builder = StringBuilder()
                // vu.g0_2.a writes the key into the builder first, then a colon and the value's
                // string form follow. A null value appends the text null.
                vu.g0_2.a(builder, key)
                builder.append(':').append(value).toString()
            }
            19 -> {
                input as k0_2
                Unit
            }
            // Returns the input itself after the type check; null passes through.
            20 -> input as y9.h_2?
            21 -> {
                input as k0_2
                Unit
            }
            else -> {
                // Every kind above 21 or below 0 lands here. It expects a TickDoneBinding,
                // re-enables the action button, shows the animation view through ViewUtils and
                // then calls f on it.
                val safeBinding = input as TickDoneBinding
                safeBinding.actionButton.isEnabled = true
                val lottieTickDone: LottieAnimationView = safeBinding.lottieTickDone
                ViewUtils.show(lottieTickDone)
                lottieTickDone.f()
                Unit
            }
        }
    }
}
