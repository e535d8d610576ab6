/*
 * Draws one entry of the ratio list. For the given index it looks up the RatioData, checks whether
 * its label equals selectedRatio's value, and shows a RatioSelector with a remembered click
 * action. Change flags for the scope and the index are first folded into dirty so the body can be
 * skipped. Otherwise two nested replace groups are opened and closed in matching order around the
 * remembered value.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class RatioItemContent(private val ratios: List<RatioData>, private val showSelection: Boolean, private val selectedRatio: MutableState<String>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // The scope and index flags are only filled in from the composer when the caller left them
        // unset.
        if ((p4 and 6) == 0) {
            dirty = dirty or (if (p3.changed(p1)) 4 else 2)
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && p3.skipping) {
            // With p4 = 128 and nothing changed, dirty becomes 128 | 2 | 16 = 146, so the body is
            // skipped while the composer is skipping. With p4 = 0 it is 18, and the body runs.
            p3.skipToGroupEnd()
        } else {
            val ratio = ratios[p2]
            p3.startReplaceGroup(-1815543401)
            val selected = selectedRatio.value == ratio.label
            p3.startReplaceGroup(218537158)
            val invalid = p3.changed(showSelection) or p3.changed(ratio)
            var onClick = p3.rememberedValue()
            // The action is rebuilt only when showSelection or ratio changed or nothing is stored
            // yet. selectedRatio is not checked, so the stored action keeps the state object it
            // was built with.
            if (invalid || onClick === Composer.Empty) {
                onClick = RatioSelectAction(showSelection, ratio, selectedRatio)
                p3.updateRememberedValue(onClick)
            }
            p3.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            RatioSelector(ratio.label, selected, ratio.widthRatio, ratio.heightRatio, onClick as () -> Unit, null, p3, 0)
            p3.endReplaceGroup()
        }
    }
}
