package app.dialog.video;

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;

/**
 * Receives the chosen StyleBraraRelItem and nothing else.
 */
public interface VideoItemCallback {
    void onVideoSelected(StyleBraraRelItem styleBraraRelItem);
}
