/*
 * Callback that receives a clicked style item together with its list position.
 */
package app.style.ui;

import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem;

public interface StyleItemClickListener {
  public abstract void onItemClicked(StyleImgFashionItem item,
      int position);
}
