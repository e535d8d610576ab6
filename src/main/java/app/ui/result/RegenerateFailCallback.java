/*
 * Progress callback for the failed-result screen. On completion it logs a regenerate event named
 * after the style and stores the style as the view model's selected video style. It then navigates
 * to the style screen when the fragment came from cache, and otherwise pops the back stack.
 */
package app.ui.result;

import analytics.Analytics;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragmentDirections;
import com.brivaza.global.alledor.util.ext.StringExtKtKt;

import app.dialog.video.ProgressCallback;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment;

public final class RegenerateFailCallback implements ProgressCallback {
  public final StyleBraraRelItem style;
  public final ResultFailVideoFragment fragment;

  public RegenerateFailCallback(StyleBraraRelItem style,
      ResultFailVideoFragment fragment) {
    this.style = style;
    this.fragment = fragment;
  }

  @Override
  public final void onComplete() {
    String name = style.getName();
    String str = "AV_RF_Preview_ReGen_";
    // The event name is the prefix plus the snake-cased style name. For example, a name that
    // converts to foo_bar logs AV_RF_Preview_ReGen_foo_bar.
    Analytics.logEvent(str + StringExtKtKt.toSnakeCase(name), null);
    ResultFailVideoFragment fragment2 = this.fragment;
    StyleBraraRelItem styleBraraRelItem = fragment2.getSelectedItem();
    // The selected item's image is re-selected only when the fragment is from cache and an item
    // exists. A null item is skipped.
    if (styleBraraRelItem != null && fragment2.isFromCache()) {
      fragment2.getViewModel().selectImage(styleBraraRelItem.getImage());
    }
    fragment2.getViewModel().getSelectedVideoStyle().setValue(this.style);
    // Navigation carries the style set above.
    if (fragment2.isFromCache()) {
      fragment2.getViewModel().getClass();
      // getSelectedItem is read again here, and a null result skips selectImage but not the
      // navigation below.
      StyleBraraRelItem styleBraraRelItem2 = fragment2.getSelectedItem();
      if (styleBraraRelItem2 != null) {
        fragment2.getViewModel().selectImage(styleBraraRelItem2.getImage());
      }
      // navigateIfCurrent is given the fail screen's own destination id, and the action's second
      // argument is null.
      fragment2.navigateIfCurrent(R.id.fragment_result_video_fail,
          new ResultFailVideoFragmentDirections.ActionFragmentResultVideoFailToFragmentBraraRel(this.style, null));
    } else {
      // When not from cache, the fragment pops back to the nav_video_new destination instead of
      // navigating.
      fragment2.popBackStackSafely(R.id.nav_video_new);
    }
  }
}
