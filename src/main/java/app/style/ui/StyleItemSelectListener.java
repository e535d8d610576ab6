/*
 * Callback that receives a selected style item, with no position attached.
 */
package app.style.ui;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem;

public interface StyleItemSelectListener {
  public abstract void onItemSelected(StyleImgFashionItem item);
}
