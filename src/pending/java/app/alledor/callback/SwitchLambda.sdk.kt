// SDK-internal kinds of the R8-merged SwitchLambda (AppsFlyer logger, Room-generated DAO lambdas (the DAO_Impl classes have their own), kotlinx.coroutines Handler dispatcher, Compose ui text font resolver and typeface cache, Compose runtime, DataStore preferences), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.alledor.callback

import android.graphics.Typeface
import com.appsflyer.AFLogger
import com.appsflyer.sdk_base.logger.AFLoggerBase
import com.appsflyer.sdk_base.logger.LogTag
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.data.local.dao.ImageDao_Impl
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl
import com.brivaza.global.alledor.data.local.dao.RecentDao_Impl
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao_Impl
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import datastore.DataStoreHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import app.signature.SuspendTaskLambda

        /**
         * Runs one of several unrelated actions chosen by an integer kind, casting receiver,
         * captured and p1 to the types that kind expects, so a kind paired with the wrong objects
         * fails with ClassCastException. The small kinds forward to an AppsFlyer logger or static
         * DAO handlers, remove a callback, notify an observer, shut down recomposer state or write
         * a DataStore value. Kind 19 resolves a typeface: it narrows a family's fonts by style and
         * then by nearest weight, looks the chosen font up in a two-map cache under a lock, loads
         * it on a miss, and otherwise falls back to a default or platform typeface. Kind 20 writes
         * such results into another locked cache.
         */
        3 -> AFLogger.j(receiver as LogTag, captured as String, p1 as AFLoggerBase)
        /**
         * Kinds 4 to 9 pass the DAO instance, the captured entity or id, and p1 as r8.a_2 to a
         * static method of that DAO class, and return whatever that method returns.
         */
        4 -> ImageDao_Impl.handleImage(receiver as ImageDao_Impl, captured as ImageLocal, p1 as r8.a_2)
        5 -> JobDao_Impl.handleStatus(receiver as JobDao_Impl, captured as JobStatus, p1 as r8.a_2)
        6 -> JobDao_Impl.handleJob(receiver as JobDao_Impl, captured as VideoJobEntity, p1 as r8.a_2)
        7 -> JobDao_Impl.handleJobId(receiver as JobDao_Impl, captured as String, p1 as r8.a_2)
        8 -> RecentDao_Impl.handlePrompt(receiver as RecentDao_Impl, captured as RecentPrompt, p1 as r8.a_2)
        9 -> VideoHistoryDao_Impl.handleHistory(receiver as VideoHistoryDao_Impl, captured as VideoHistoryModel, p1 as r8.a_2)
        13 -> {
            val handlerContext = receiver as fu.d_2
            val task = captured as a6.c_2
            // Only this captured task is passed to removeCallbacks; Unit is returned because this
            // kind yields no value.
            handlerContext.b.removeCallbacks(task)
            Unit
        }
        19 -> {
            val resolver = receiver as q2.j_2
            val request = captured as q2.a0_2
            val onAsyncCompletion = p1 as (Any?) -> Unit
            val fontListAdapter = resolver.d
            val platformLoader = resolver.a
            val createDefaultTypeface = resolver.f
            var result: Any?
            val family = request.a
            // When the family is not a q2.l, no font-list matching is tried, and result stays null
            // for the platform fallback further down.
            if (family !is q2.l) {
                result = null
            } else {
                val fonts = family.b
                val weight = request.b
                val style = request.c
                // Fonts with the exact weight and style
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as q2.y_2).b == weight && font.c == style) {
                        matched.add(font)
                    }
                }
                // The nearest-weight search runs only when no font has both the exact weight and
                // the exact style.
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as q2.y_2).c == style) {
                            sameStyle.add(font)
                        }
                    }
                    // If no font shares the requested style, the weight search runs over the whole
                    // family and ignores style.
                    val candidates: List<*> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                    // The sign of weight.a(q2.s_2.b) picks one of three searches; target is the
                    // requested weight value that each of them compares against.
                    val comparedToNormal = weight.a(q2.s_2.b)
                    val target = weight.a
                    if (comparedToNormal < 0) {
                        // Lighter than normal: prefer the closest lighter weight
                        var lower: q2.s_2? = null
                        var upper: q2.s_2? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as q2.y_2).b
                            val value = candidate.a
                            // lower tracks the heaviest weight under target and upper the lightest
                            // one above it; an exact match sets both and ends the loop. For
                            // example, target 300 with weights 200 and 400 ends with lower 200 and
                            // upper 400.
                            if (value < target) {
                                if (lower == null || value > lower.a) {
                                    lower = candidate
                                }
                            } else {
                                if (value <= target) {
                                    lower = candidate
                                    upper = candidate
                                    break
                                }
                                if (upper == null || value < upper.a) {
                                    upper = candidate
                                }
                            }
                        }
                        // This search prefers lower and takes upper only when nothing is lighter
                        // than target, so weights 500 and 700 against target 300 pick 500.
                        if (lower == null) {
                            lower = upper
                        }
                        // Every candidate whose weight equals the chosen one is kept, so several
                        // fonts of that weight may match; the first of them is used below.
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as q2.y_2).b == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val medium = q2.s_2.c
                        // When weight.a(q2.s_2.c) is positive, the same scan runs but the
                        // preference is reversed.
                        if (weight.a(medium) > 0) {
                            // Heavier than medium: prefer the closest heavier weight
                            var lower: q2.s_2? = null
                            var upper: q2.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as q2.y_2).b
                                val value = candidate.a
                                if (value < target) {
                                    if (lower == null || value > lower.a) {
                                        lower = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lower = candidate
                                        upper = candidate
                                        break
                                    }
                                    if (upper == null || value < upper.a) {
                                        upper = candidate
                                    }
                                }
                            }
                            // Here upper wins whenever one exists: target 700 with weights 600 and
                            // 900 picks 900, and with only 600 present it picks 600.
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as q2.y_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Between normal and medium: search up to medium first
                            var lower: q2.s_2? = null
                            var upper: q2.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as q2.y_2).b
                                // Candidates heavier than q2.s_2.c are ignored in this scan.
                                if (candidate.a <= medium.a) {
                                    val value = candidate.a
                                    if (value < target) {
                                        if (lower == null || value > lower.a) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            upper = candidate
                                            break
                                        }
                                        if (upper == null || value < upper.a) {
                                            upper = candidate
                                        }
                                    }
                                }
                            }
                            // upper is again preferred, but only among weights up to q2.s_2.c.
                            // With one candidate just below target and one above it but within
                            // that limit, the one above is picked.
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as q2.y_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                            // matched is empty only when no candidate weighs at most q2.s_2.c. The
                            // scan then repeats over candidates weighing at least q2.s_2.c and
                            // again prefers the nearest heavier weight.
                            if (matched.isEmpty()) {
                                val minimum = q2.s_2.c
                                var below: q2.s_2? = null
                                var above: q2.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as q2.y_2).b
                                    if (minimum == null || candidate.a >= minimum.a) {
                                        val value = candidate.a
                                        if (value < target) {
                                            if (below == null || value > below.a) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = candidate
                                                break
                                            }
                                            if (above == null || value < above.a) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as q2.y_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val asyncTypefaceCache = fontListAdapter.a
                val pair: Pair<List<*>?, Any?>
                if (matched.size > 0) {
                    val font = matched[0] as q2.y_2
                    val lock = asyncTypefaceCache.d as mb.p_2
                    // Under the lock on asyncTypefaceCache.d, the key built from the font is
                    // looked up in asyncTypefaceCache.b first, and in asyncTypefaceCache.c only
                    // when b has no entry.
                    val cached = synchronized(lock) {
                        val key = q2.e_2(font)
                        var entry = (asyncTypefaceCache.b as y.r_2).get(key) as q2.d_2?
                        if (entry == null) {
                            entry = (asyncTypefaceCache.c as y.h0_2).g(key) as q2.d_2?
                        }
                        entry
                    }
                    val typeface: Any?
                    if (cached != null) {
                        typeface = cached.a
                    } else {
                        // Any Exception from the platform loader is replaced by the default
                        // typeface for the request, and that value is then cached like a
                        // successful load.
                        val loaded: Any? = try {
                            platformLoader.b(font)
                        } catch (e: Exception) {
                            createDefaultTypeface.invoke(request)
                        }
                        val key = q2.e_2(font)
                        // The lock is taken again only for the write and is not held during the
                        // load, so two resolves of the same font may both load it before either
                        // writes.
                        synchronized(asyncTypefaceCache.d as mb.p_2) {
                            // A null load is recorded in asyncTypefaceCache.c and a non-null one
                            // in asyncTypefaceCache.b, both wrapped in q2.d_2.
                            if (loaded == null) {
                                (asyncTypefaceCache.c as y.h0_2).m(key, q2.d_2(null))
                            } else {
                                (asyncTypefaceCache.b as y.r_2).put(key, q2.d_2(loaded))
                            }
                        }
                        typeface = loaded
                    }
                    // Whether the typeface came from the cache or from the loader, a null is
                    // replaced by the default for the request.
                    val resolved = if (typeface == null) createDefaultTypeface.invoke(request) else typeface
                    // r9.f_2.T gets request.d, the resolved typeface, the chosen font and the
                    // requested weight and style, and its value becomes the result's typeface.
                    val synthesized = r9.f_2.T(request.d, resolved, font, request.b, request.c)
                    pair = Pair(null, synthesized)
                } else {
                    // With no matched font, for example when the family has no fonts, the default
                    // typeface for the request is used.
                    val fallback = createDefaultTypeface.invoke(request)
                    pair = Pair(null, fallback)
                }
                val asyncFonts = pair.first
                val typeface = pair.second
                if (asyncFonts == null) {
                    result = q2.c0_2(typeface, true)
                } else {
                    val asyncLoader = q2.c_2(asyncFonts, typeface, request, fontListAdapter.a, onAsyncCompletion, platformLoader)
                    fontListAdapter.b.launch(start = CoroutineStart.DEFAULT, block = SuspendTaskLambda(asyncLoader, null, 24))
                    result = q2.b0_2(asyncLoader)
                }
            }
            // result is null only when the family was not a q2.l.
            if (result == null) {
                val platformResolver = resolver.e
                val requestFamily = request.a
                // A null family or a q2.f_2 gets a platform typeface, while any other family type
                // reaches the exception below. fontLoader.h receives the style before the weight.
                val fallback: q2.c0_2? = if (requestFamily != null && requestFamily !is q2.f_2) {
                    null
                } else {
                    val fontLoader = platformResolver.b as q2.x_2
                    val typeface: Typeface = fontLoader.h(request.c, request.b)
                    q2.c0_2(typeface, true)
                }
                if (fallback == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = fallback
            }
            result
        }
        20 -> {
            val cache = receiver as ob.d_2
            val request = captured as q2.a0_2
            val typefaceResult = p1 as q2.d0_2
            synchronized(cache.a as mb.p_2) {
                // Under the lock on cache.a, the entry for request is replaced when
                // typefaceResult.a() is true and removed otherwise, so a result whose a() was
                // false is never left cached under request.
                if (typefaceResult.a()) {
                    (cache.b as y.r_2).put(request, typefaceResult)
                } else {
                    (cache.b as y.r_2).remove(request)
                }
            }
            Unit
        }
        21 -> {
            val observer = receiver as s0.u_2
            val onChanged = captured as y.i0_2?
            observer.z(p1)
            onChanged?.a(p1)
            Unit
        }
        22 -> {
            val recomposer = receiver as s0.k1_2
            val cause = captured as Throwable?
            synchronized(recomposer.b) {
                var error = p1 as Throwable?
                if (cause != null) {
                    if (error != null) {
                        // A CancellationException in p1 is dropped, and any other error is
                        // attached to cause as suppressed. When cause is null, p1 is ignored
                        // entirely.
                        if (error is CancellationException) {
                            error = null
                        }
                        if (error != null) {
                            cause.addSuppressed(error)
                        }
                    }
                }
                // recomposer.d is set to cause even when cause is null, and the call below happens
                // under the same lock on recomposer.b.
                recomposer.d = cause
                // recomposer.t.k is called with null and s0.h1_2.ShutDown while the lock is still
                // held.
                recomposer.t.k(null, s0.h1_2.ShutDown)
            }
            Unit
        }
        23 -> {
            val helper = receiver as DataStoreHelper
            val value = captured as String
            val preferences = p1 as r4.b_2
            // preferences.e is called with DataStoreHelper.KEY and value before helper.save
            // receives the same preferences object; this kind returns null.
            preferences.e(DataStoreHelper.KEY, value)
            helper.save(preferences, value)
            null
        }
