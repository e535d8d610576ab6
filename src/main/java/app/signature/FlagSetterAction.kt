/*
 * Sets the shared boolean holder when invoked: kinds 4, 5, 15 and 16 write false, and every other
 * kind, including unlisted ones, writes true.
 */
package app.signature

import kotlin.jvm.internal.Ref

class FlagSetterAction(
    private val kind: Int,
    private val target: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0,1,2,3 -> target.element = true
            4,5 -> target.element = false
            6,7,8,9,10,11,12,13,14 -> target.element = true
            15,16 -> target.element = false
            17 -> target.element = true
            else -> target.element = true
        }
    }
}
