/*
 * Navigation action to the generate-video result-fail destination with fixed arguments:
 * is_from_video_new is false and no style is chosen. Having no fields, every instance gives the
 * same bundle, hash and text, and any two instances are equal.
 */
package app.brararel;

import android.os.Bundle;
import android.os.Parcelable;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;

import java.io.Serializable;

import app.prefs.NavAction;

public final class ActionVideoFail implements NavAction {
  public ActionVideoFail() {
  }

  @Override
  public int getActionId() {
    return R.id.action_fragment_generate_video_to_fragment_result_fail;
  }

  @Override
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("is_from_video_new", false);
    // Which put method runs depends on how StyleBraraRelItem is declared; if it is neither
    // Parcelable nor Serializable, the choose_style key is left out entirely.
    if (Parcelable.class.isAssignableFrom(StyleBraraRelItem.class)) {
      __outBundle.putParcelable("choose_style", null);
    } else if (Serializable.class.isAssignableFrom(StyleBraraRelItem.class)) {
      __outBundle.putSerializable("choose_style", null);
    }
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode(false) is 1237, so this is always 38347.
    return Boolean.hashCode(false) * 31;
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
    return "ActionFragmentGenerateVideoToFragmentResultFail("
        + "isFromVideoNew=" + false
        + ", chooseStyle=null"
        + ")";
  }
}
