/*
 * Navigation action to the result video-success destination with is_from_video_new false and no
 * other arguments; all instances are equal.
 */
package app.brararel;

import android.os.Bundle;

import com.alledor.aigenerator.aifilter.aieditor.R;

import app.prefs.NavAction;

public final class ActionVideoSuccess implements NavAction {
  public ActionVideoSuccess() {
  }

  @Override
  public int getActionId() {
    return R.id.action_fragment_generate_video_to_fragment_result_video_success;
  }

  @Override
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("is_from_video_new", false);
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode(false) is 1237, while ActionVideoSuccessFromNew returns 1231 for the same
    // action id.
    return Boolean.hashCode(false);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing getClass keeps this from equalling an ActionVideoSuccessFromNew, even though both
    // use the same action id.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ActionFragmentGenerateVideoToFragmentResultVideoSuccess("
        + "isFromVideoNew=" + false
        + ")";
  }
}
