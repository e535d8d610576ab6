/*
 * Navigation action to the result video-fail destination that carries the chosen style, with
 * is_from_video_new set to true. Equality and hashing follow the style, so two actions holding
 * equal styles compare equal.
 */
package app.brararel;

import android.os.Bundle;
import android.os.Parcelable;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;

import java.io.Serializable;

import app.prefs.NavAction;

public final class ActionVideoFailWithStyle implements NavAction {
  /**
   * Must be non-null for hashCode and equals, which call its methods directly; toBundle puts it as
   * given.
   */
  public final StyleBraraRelItem style;

  public ActionVideoFailWithStyle(StyleBraraRelItem style) {
    this.style = style;
  }

  @Override
  public int getActionId() {
    return R.id.action_fragment_generate_video_to_fragment_result_video_fail;
  }

  @Override
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("is_from_video_new", true);
    if (Parcelable.class.isAssignableFrom(StyleBraraRelItem.class)) {
      __outBundle.putParcelable("choose_style", this.style);
    } else if (Serializable.class.isAssignableFrom(StyleBraraRelItem.class)) {
      // The cast through Object compiles whatever the static type is; this branch runs only when
      // the class is Serializable.
      __outBundle.putSerializable("choose_style", (Serializable) (Object) this.style);
    }
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode(true) is 1231, so for a style hashing to 5 the result is 38161 + 5 = 38166.
    int __result = Boolean.hashCode(true) * 31;
    return this.style.hashCode() + __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionVideoFailWithStyle that = (ActionVideoFailWithStyle)object;
    if (!this.style.equals(that.style)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ActionFragmentGenerateVideoToFragmentResultVideoFail("
        + "isFromVideoNew=" + true
        + ", chooseStyle=" + style
        + ")";
  }
}
