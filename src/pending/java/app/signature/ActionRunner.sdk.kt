// SDK-internal kinds of the R8-merged ActionRunner (Compose runtime, kotlinx.serialization, AndroidX Navigation, the com.google.ads.pro ad library), cut out verbatim: nothing in the app constructs them; they wait here (README).
import java.util.LinkedHashMap
        /**
         * Kind 7 locates the object second in the composition's slot table and returns
         * composition.F() followed by what j9.r_2.W gives for that place. It returns an empty list
         * when composition.C is false or no group holds the object.
         */
        7 -> {
            val composition = (first as d1.d_2).a
            val slotTable = composition.c
            if (!composition.C) {
                emptyList<Any?>()
            } else {
                val reader = slotTable.e()
                var location: d1.i_2? = null
                try {
                    var group = 0
                    // Groups are scanned upward from 0, checking a group's node before its slots,
                    // so the lowest group holding the object wins. Matches are by identity, either
                    // directly or through an s0.m1_2 wrapper's a, and a node match stores null as
                    // the slot.
                    search@ while (group < slotTable.b) {
                        // A group matches when its node, or the value wrapped by it, is the searched object.
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === second || (node as? s0.m1_2)?.a === second) {
                                location = d1.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = s0.t1_2.c(group, groups)
                        val next = group + 1
                        // The slot count is the value at offset 4 of the next group's five-int
                        // record in groups, or reader.e after the last group, minus slotStart. For
                        // example, 10 here and 13 for the next group gives slots 0, 1 and 2.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === second || (value as? s0.m1_2)?.a === second) {
                                location = d1.i_2(group, slot)
                                break@search
                            }
                        }
                        group++
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if the scan throws.
                    // The second lookup below handles its own reader the same way, after checking
                    // composition.C again.
                    reader.c()
                }
                val found = location
                if (found != null) {
                    val slots: Collection<Any?> = if (!composition.C) {
                        emptyList()
                    } else {
                        val locationReader = slotTable.e()
                        try {
                            j9.r_2.W(locationReader, found.a, found.b)
                        } finally {
                            locationReader.c()
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    (composition.F() as Iterable<Any?>) + slots
                } else {
                    emptyList<Any?>()
                }
            }
        }

        20 -> {
            val set = first as y.i0_2<*>
            val composition = second as s0.u_2
            val elements = set.b
            val metadata = set.a
            // Kind 20 passes each element held in the set to composition.z. Each long of metadata
            // holds eight one-byte marks, and a byte below 128 marks a stored element. With fewer
            // than two longs, lastIndex is negative and nothing is scanned.
            val lastIndex = metadata.size - 2
            // Walks every occupied slot of the set's metadata groups.
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    // A long is skipped when each of its bytes has the top bit set and the lowest
                    // bit clear, since then none of them can be below 128.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 before the last long and 7 on it. For example, index 3 with
                        // lastIndex 5 gives -2, which inverts to 1 and shifts to 0, while index 5
                        // gives 0, which inverts to -1 and shifts to 1.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                // Byte offset of long index is element index*8+offset, so byte 2
                                // of long 1 is element 10.
                                composition.z(elements[(index shl 3) + offset])
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }

        23 -> {
            val serializer = first as tu.z_2<*>
            val serialName = second as String
            val values = serializer.a
            // Kind 23 names the descriptor serialName, sizes it to the number of values and adds
            // each value's name in order with false.
            val descriptor: tu.c1_2 = tu.y_2(serialName, values.size)
            for (value in values) {
                descriptor.j(value.name, false)
            }
            descriptor
        }

        24 -> {
            val descriptor = first as ru.g_2
            val json = second as uu.c_2
            // Kind 24 maps each alternative name to its element index in insertion order, and
            // returns emptyMap() when no element has any.
            val namesMap = LinkedHashMap<String, Int>()
            json.a
            vu.r_2.o(descriptor, json)
            val elementCount = descriptor.d()
            for (index in 0 until elementCount) {
                // Only an element with exactly one uu.u_2 among its entries contributes names; if
                // it has none or several, singleOrNull gives null and the element is skipped.
                val jsonNames = descriptor.f(index).filterIsInstance<uu.u_2>().singleOrNull()
                val names = jsonNames?.names
                if (names != null) {
                    for (name in names) {
                        val entity = if (descriptor.kind == ru.i_2.g) "enum value" else "property"
                        // A name seen before throws pu.j_2, even when it was seen on the same
                        // element. For example, names [a, b] on element 0 and [b] on element 1
                        // fail at b, and the message names both elements.
                        if (namesMap.containsKey(name)) {
                            throw pu.j_2(
                                "The suggested name '" + name + "' for " + entity + " " + descriptor.e(index) +
                                    " is already one of the names for " + entity + " " +
                                    descriptor.e(namesMap.getValue(name)) + " in " + descriptor
                            )
                        }
                        namesMap[name] = index
                    }
                }
            }
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }


import android.widget.FrameLayout
import com.google.ads.pro.admob.AdmobBannerAds
import com.google.ads.pro.admob.AdmobNativeAdsCollap
import com.google.ads.pro.manager.AdsManager
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import survey.SurveyUiState
        4 -> AdmobBannerAds.d(first as AdmobBannerAds, second as FrameLayout)

        5 -> AdmobNativeAdsCollap.f(first as FrameLayout, second as AdmobNativeAdsCollap)

        6 -> {
            // Kinds 4 to 6 only cast first and second and hand them to static helpers; the
            // function in kind 6 is cast without checking its parameter types.
            @Suppress("UNCHECKED_CAST")
            val block = second as Function2<Any?, Any?, Any?>
            AdsManager.a(first as eu.i0_2, block)
        }

        8 -> {
            val activity = first as OnboardSurveyActivity
            val navController = second as v7.h0_2
            // Kind 8 clears the survey state, then pops the back stack down to the newest Survey2
            // entry; the state is cleared even if no entry matches.
            activity.viewModel.uiState.value = SurveyUiState(null)
            val route = OnboardRoute.Survey2.route
            val backStack = navController.g
            // Pops the back stack down to the newest entry for the route, keeping that entry.
            val popped = if (!backStack.isEmpty()) {
                val navigators = ArrayList<Any?>()
                val iterator = backStack.listIterator(backStack.size)
                var target: v7.o_2? = null
                // Entries are visited from the top down, and each one passed over adds
                // navController.v.b of its destination's a to navigators.
                while (iterator.hasPrevious()) {
                    val entry = iterator.previous() as v7.o_2
                    val destination = entry.b
                    val arguments = entry.a()
                    var matches = true
                    // An entry matches when its destination's i equals the route, or when
                    // destination.k(route) matches this same destination. In that second case
                    // every argument of the match must be present in the entry and, where a type
                    // is registered for the key, compare equal by its f.
                    if (destination.i != route) {
                        val deepLinkMatch = destination.k(route)
                        if (destination != deepLinkMatch?.a) {
                            matches = false
                        } else {
                            val matchingArgs = deepLinkMatch.b
                            if (arguments == null || matchingArgs == null) {
                                matches = false
                            } else {
                                for (key in matchingArgs.keySet()) {
                                    if (!arguments.containsKey(key)) {
                                        matches = false
                                        break
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    val navType = (deepLinkMatch.a.g[key] as v7.k_2?)?.a as v7.t0_2<Any?>?
                                    val expected = navType?.a(matchingArgs, key)
                                    val actual = navType?.a(arguments, key)
                                    if (navType != null && !navType.f(expected, actual)) {
                                        matches = false
                                        break
                                    }
                                }
                            }
                        }
                    }
                    if (matches) {
                        target = entry
                        break
                    }
                    navigators.add(navController.v.b(entry.b.a))
                }
                val destination = target?.b
                if (destination != null) navController.d(navigators, destination, false, false) else false
            } else {
                false
            }
            // With no match or an empty back stack, nothing is popped and navController.c() is
            // skipped.
            if (popped) navController.c()
            Unit
        }

