/*
 * UiEvent carrying one StyleBraraRelItem, stored in a final field by the constructor.
 */
package app.main.ui;

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;

public final class BraraRelEvent extends UiEvent {
    public final StyleBraraRelItem item;

    public BraraRelEvent(StyleBraraRelItem styleBraraRelItem) {
        this.item = styleBraraRelItem;
    }
}
