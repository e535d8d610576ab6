// SDK-internal kinds of the R8-merged BackgroundActionCoroutine (AndroidX DataStore preferences edit; Navigation Compose dialog-host transitions), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.ui.background

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.n_2

    // Mode 2 takes its target from the value it is invoked with
    constructor(key: r4.e_2, value: Long?) : this(2, null, key, value)
            2 -> {
                (receiver as r4.b_2).e(first as r4.e_2, second as Long?)
            }
            else -> {
                val favoriteIdsFlow = target as s0.w0_2
                val recentEffects: v7.w0_2 = first as n_2
                val pendingDeletes = second as SnapshotStateList<*>

                // Adds only favorites that are neither already listed nor pending deletion, so
                // repeated runs add nothing twice.
                for (item in favoriteIdsFlow.value as Set<v7.o_2>) {
                    if (!((recentEffects.b().e.a.value as List<*>).contains(item)) && !pendingDeletes.contains(item)) {
                        recentEffects.b().b(item)
                    }
                }
            }
