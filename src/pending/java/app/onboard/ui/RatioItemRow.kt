/*
 * Draws one ratio button per index and marks it selected when the shared label state equals the
 * item's label. The click callback is remembered per item and rebuilt when highlighted or the item
 * changes.
 */
package app.onboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * 비율 목록의 항목 콘텐츠. 각 [RatioData] 마다 비율 버튼을 그리며,
 * 라벨이 [selectedLabel] 과 같으면 선택된 것으로 표시한다.
 */
class RatioItemRow(
    private val items: List<RatioData>,
    private val highlighted: Boolean,
    private val selectedLabel: MutableState<String>,
) : kotlin.jvm.functions.Function4<h0.b_2, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: h0.b_2,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        var changed = flags
        if (flags and 6 == 0) {
            changed = changed or if (composer.changed(p1)) 4 else 2
        }
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the caller's flags and the checks above mark both p1 and index as
        // unchanged and the composer is skipping; any change runs the body.
        val isSkippable = changed and 0x93 == 0x92
        if (isSkippable && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(1368536643)
            // Reading selectedLabel.value during composition means a label change recomposes this
            // row with the new selection.
            val isSelected = selectedLabel.value == item.label
            // changed(item) compares by equality, and RatioData is a data class, so an equal copy
            // keeps the old callback.
            val invalid = composer.changed(highlighted) or composer.changed(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = RatioItemClick(highlighted, item, selectedLabel)
                composer.updateRememberedValue(onClick)
            }
            StyleScreens.RatioButton(
                item.label,
                isSelected,
                item.widthRatio,
                item.heightRatio,
                onClick as () -> Unit,
                null,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
