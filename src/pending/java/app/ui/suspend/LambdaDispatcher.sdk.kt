// SDK-internal kinds of the R8-merged LambdaDispatcher (Room runtime, Compose runtime saveable/snapshots, Media3, IronSource), cut out verbatim: nothing in the app constructs them; they wait here (README).
import app.ui.suspend.g_2
import androidx.room.g0_2
import androidx.room.r0_2
import c1.v_2
import com.ironsource.z8_2
import y.b0_2
            /**
             * Kind 0 ignores p1 and only sets the target's k flag to true before returning Unit.
             */
            0 -> {
                val cache = target as g_2
                cache.k = true
                Unit
            }
            /**
             * Kind 1 stores p1 in the holder's h field; the cast throws ClassCastException when p1
             * has another type.
             */
            1 -> {
                val holder = target as g0_2
                holder.h = p1 as s8.a_2
                Unit
            }
            /**
             * Kind 2 returns what createOpenHelper returns, not Unit.
             */
            2 -> {
                val database = target as r0_2
                database.createOpenHelper(p1 as androidx.room.c_2)
            }
            4 -> {
                // When c is null, or d returns null, the result is true; otherwise it is what d
                // returns.
                val registry = (target as b1.g_2).c
                registry?.d(p1 as Any) ?: true
            }
            5 -> {
                val observer = target as v_2
                // The whole update runs under the lock on observer.g; i and its b must be
                // non-null, or the !! throws.
                synchronized(observer.g) {
                    val map = observer.i!!
                    val scope = map.b!!
                    val token = map.d
                    var reads = map.c
                    // The reads set is created once and registered with f.m for this scope before
                    // its first use; later calls reuse it.
                    if (reads == null) {
                        reads = b0_2()
                        map.c = reads
                        map.f.m(scope, reads)
                    }
                    map.c(p1, token, scope, reads)
                }
                Unit
            }
            /**
             * Kind 11 forwards the cast target and p1 to the static e and returns its result.
             */
            11 -> com.ironsource.sdk.controller.v_2.e(target as com.ironsource.sdk.controller.v_2, p1 as z8_2)
