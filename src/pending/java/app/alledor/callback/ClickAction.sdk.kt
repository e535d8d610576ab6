// SDK-internal kinds of the R8-merged ClickAction (Compose runtime), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.alledor.callback

import s0.d0_2
import s0.g1_2
import s0.q_2
import s0.u_2
import y.b0_2

            /**
             * Handles kind 3, and only when target's e equals position, target's f is this same
             * instance set and value is a u_2. It walks each occupied entry of the instance set
             * and removes those whose stored c value differs from position. Before an entry is
             * removed it is passed to c_2.B with the composition's g. A d0_2 entry also goes to
             * c_2.C with composition.j when g's c check is false, and to target.g's k when g is
             * non-null.
             */
            3 -> {
                val promptAdapter = target as g1_2
                val instances = item as b0_2
                val composition = value as q_2
                if (promptAdapter.e == position && instances == promptAdapter.f && composition is u_2) {
                    // Each long in metadata packs eight one-byte slot markers; slot index n lives
                    // at group n/8, byte n%8.
                    val metadata = instances.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skip groups whose slots are all empty or deleted
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before the last and 7 for the last: if
                                // group 0 and lastIndex 1, then inv(-1) is 0, so 8 slots; at group
                                // 1, inv(0) is -1, whose sign bit gives 1, so 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // A marker with its high bit clear (below 128) marks an
                                    // occupied slot.
                                    if ((slot and 0xffL) < 128L) {
                                        // For example, group 2 at offset 3 gives entry index 19.
                                        val index = (group shl 3) + offset
                                        val instance = instances.b[index]
                                        val remove = instances.c[index] != position
                                        if (remove) {
                                            val observations = composition.g
                                            com.bumptech.glide.c_2.B(observations, instance, promptAdapter)
                                            if (instance is d0_2) {
                                                if (!observations.c(instance)) {
                                                    com.bumptech.glide.c_2.C(composition.j, instance)
                                                }
                                                promptAdapter.g?.k(instance)
                                            }
                                        }
                                        // The entry is cleared only after the calls above have
                                        // used it.
                                        if (remove) {
                                            instances.g(index)
                                        }
                                    }
                                    // Moves the next slot's marker into the low byte.
                                    slot = slot shr 8
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
