/*
 * A click action that toggles one survey option in an observable list and clears any other
 * selected option first, so a list holding at most one selection keeps that rule.
 */
package app.onboard.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import snapshots.SnapshotListIterator;

public final class SelectExclusiveAction implements Function0 {
    public final int index;
    public final SnapshotStateList list;

    public SelectExclusiveAction(SnapshotStateList snapshotStateList, int index) {
        this.list = snapshotStateList;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SnapshotStateList snapshotStateList = this.list;
        int index = this.index;
        // The target's state is read before anything changes; clearing a different index never
        // alters it.
        boolean z = ((SurveyOption) snapshotStateList.get(index)).isSelected;
        ListIterator it = snapshotStateList.listIterator();
        // i2 ends as the index of the first selected option, or -1 if none is selected.
        int i2 = 0;
        while (true) {
            SnapshotListIterator listIterator = (SnapshotListIterator) it;
            if (!listIterator.hasNext()) {
                i2 = -1;
                break;
            }
            if (((SurveyOption) listIterator.next()).isSelected) {
                break;
            }
            i2++;
        }
        // Only one option stays selected: clear the previous one before toggling
        if (i2 != -1 && i2 != index) {
            snapshotStateList.set(i2, SurveyOption.withSelected((SurveyOption) snapshotStateList.get(i2), false));
        }
        // Example: with option 0 selected and index 2, option 0 is cleared and option 2 becomes
        // selected. With index 0 instead, option 0 is simply deselected.
        snapshotStateList.set(index, SurveyOption.withSelected((SurveyOption) snapshotStateList.get(index), !z));
        return Unit.INSTANCE;
    }
}
