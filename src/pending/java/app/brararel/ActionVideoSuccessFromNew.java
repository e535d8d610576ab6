/*
 * Same destination and action id as ActionVideoSuccess, but with is_from_video_new true. The flag
 * is fixed, so every instance yields the same bundle and equals every other instance.
 */
package app.brararel;

import android.os.Bundle;

import com.alledor.aigenerator.aifilter.aieditor.R;

import app.prefs.NavAction;

public final class ActionVideoSuccessFromNew implements NavAction {
  public ActionVideoSuccessFromNew() {
  }

  @Override
  public int getActionId() {
    return R.id.action_fragment_generate_video_to_fragment_result_video_success;
  }

  @Override
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("is_from_video_new", true);
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Always 1231, which is Boolean.hashCode(true), with no multiplier because the action has no
    // other arguments.
    return Boolean.hashCode(true);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The text names the same action as ActionVideoSuccess; only the flag value tells the two
    // apart.
    return "ActionFragmentGenerateVideoToFragmentResultVideoSuccess("
        + "isFromVideoNew=" + true
        + ")";
  }
}
