/*
 * UiEvent carrying one StyleImgToImgItem, stored in a final field by the constructor.
 */
package app.main.ui;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem;

public final class ImgToImgEvent extends UiEvent {
    public final StyleImgToImgItem item;

    public ImgToImgEvent(StyleImgToImgItem styleImgToImgItem) {
        this.item = styleImgToImgItem;
    }
}
