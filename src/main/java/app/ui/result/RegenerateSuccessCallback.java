/*
 * Progress callback for the successful-result screen. On completion it logs a generate event named
 * after the style and stores that style in the view model. It then navigates to the style screen
 * when the fragment came from cache, and otherwise pops back to the generation screen.
 */
package app.ui.result;

import telverel.BaseAdFragment;

import analytics.Analytics;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment;

import app.dialog.video.ProgressCallback;

public final class RegenerateSuccessCallback implements ProgressCallback {
  public final StyleBraraRelItem style;
  public final ResultVideoSuccessFragment fragment;

  public RegenerateSuccessCallback(StyleBraraRelItem style,
      ResultVideoSuccessFragment fragment) {
    this.style = style;
    this.fragment = fragment;
  }

  @Override
  public final void onComplete() {
    String name = style.getName();
    String str = "AV_RS_Gen_";
    // The event name is AV_RS_Gen_ followed by the snake-cased style name.
    Analytics.logEvent(str
        + com.brivaza.global.alledor.util.ext.StringExtKtKt.toSnakeCase(name), null);
    ResultVideoSuccessFragment fragment2 = this.fragment;
    fragment2.getViewModel().getSelectedVideoStyle().setValue(this.style);
    if (fragment2.isFromCache()) {
      StyleBraraRelItem styleBraraRelItem = this.style;
      // The destination id of the success screen is passed along with an action that carries the
      // same style.
      fragment2.navigateIfCurrent(R.id.fragment_result_video_success,
          new ActionFragmentResultVideoSuccessToFragmentBraraRel(styleBraraRelItem));
    } else {
      fragment2.popBackStackSafely(
          R.id.fragment_generate_video);
    }
  }
}
