/*
 * Shared action that does nothing when invoked, for callbacks needing one.
 */
package com.brivaza.global.alledor.ui.main.image

object ImageResultFragmentNoOpAction : () -> Unit {
    override fun invoke() {}
}
