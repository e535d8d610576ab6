/*
 * Invoking this zero-argument function sets the owner's active flag to false; every case id does
 * the same.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class ClearFlagFunction(
    @JvmField val owner: FlagOwner,
    @JvmField val caseId: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            0 -> owner.active = false
            else -> owner.active = false
        }
    }
}
