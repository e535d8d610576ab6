/*
 * Draws the feed card for items[index]. Caller flags are merged with the composer's own change
 * checks. When both arguments are unchanged, the body is skipped; otherwise a remembered
 * ListItemAction callback over selectedItems and the item is built and passed to FeedItemCard.
 */
package app.onboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brivaza.global.alledor.data.onboard.FeedItem
import listactions.ListItemAction

/**
 * 피드 목록의 항목 콘텐츠. 각 [FeedItem] 의 카드를 그리고, 누르면 [selectedItems] 에 대해 동작하는 콜백을 넘긴다.
 */
class FeedItemRow(
    private val items: List<FeedItem>,
    private val selectedItems: SnapshotStateList<FeedItem>,
) : kotlin.jvm.functions.Function4<i0.j_2, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: i0.j_2,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        var changed = flags
        // With no caller bits for p1, the composer decides: 4 means changed and 2 means unchanged.
        // The index gets 32 or 16 the same way.
        if (flags and 6 == 0) {
            changed = changed or if (composer.changed(p1)) 4 else 2
        }
        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        val skipping = changed and 0x93 == 0x92
        if (skipping && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside items.
            val item = items[index]
            composer.startReplaceGroup(-1819974558)
            // changedInstance compares by identity, so a new but equal FeedItem object rebuilds
            // the callback.
            val itemChanged = composer.changedInstance(item)
            var onItemSelectionToggled = composer.rememberedValue()
            if (itemChanged || onItemSelectionToggled === Composer.Empty) {
                onItemSelectionToggled = ListItemAction(3, selectedItems, item)
                composer.updateRememberedValue(onItemSelectionToggled)
            }
            OnboardScreens.FeedItemCard(
                item,
                onItemSelectionToggled as () -> Unit,
                null,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
