/*
 * Runs one suspend action chosen by f: codes 0 and 1 both call h.c.f(), and any other code calls
 * h.d().
 */
package androidx.room

import coroutine.TaskScope

class m_2(val h: o_2, val f: Int) {
    suspend operator fun invoke(scope: TaskScope) {
        when (f) {
            0 -> {
                h.c.f()
            }
            1 -> {
                h.c.f()
            }
            else -> {
                h.d()
            }
        }
    }
}
