/*
 * Navigation action carrying a chosen style item to its destination. It reports a fixed action id
 * and builds the argument bundle. Equality and hashing depend only on the chosen style.
 */
package app.ui.result;

import android.os.Bundle;
import android.os.Parcelable;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory;
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionFragmentResultVideoSuccessToFragmentBraraRel
    implements NavDirections {
  public final StyleBraraRelItem chooseStyle;

  public ActionFragmentResultVideoSuccessToFragmentBraraRel(
      StyleBraraRelItem chooseStyle) {
    this.chooseStyle = chooseStyle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_result_video_success_to_fragment_img_to_video;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The item's class is checked at run time. Parcelable is preferred and Serializable is the
    // fallback. If the class is neither, the key is left out of the bundle.
    Class cls = StyleBraraRelItem.class;
    boolean isAssignableFrom = Parcelable.class.isAssignableFrom(cls);
    StyleBraraRelItem styleBraraRelItem = this.chooseStyle;
    if (isAssignableFrom) {
      bundle.putParcelable("choose_style", styleBraraRelItem);
    } else if (Serializable.class.isAssignableFrom(cls)) {
      bundle.putSerializable("choose_style", (Serializable) (Object) styleBraraRelItem);
    }
    Class cls2 = BaseStyleCategory.StyleBraraRelCategory.class;
    boolean isAssignableFrom2 =
        Parcelable.class.isAssignableFrom(cls2);
    // The category is always null here, so the bundle holds a null "category" entry whenever that
    // class is Parcelable or Serializable.
    BaseStyleCategory.StyleBraraRelCategory styleBraraRelCategory = null;
    if (isAssignableFrom2) {
      bundle.putParcelable("category", (Parcelable) (Object) styleBraraRelCategory);
    } else if (Serializable.class.isAssignableFrom(cls2)) {
      bundle.putSerializable("category", (Serializable) (Object) styleBraraRelCategory);
    }
    return bundle;
  }

  @Override
  public final int hashCode() {
    // Only chooseStyle feeds the hash, so a style hashing to 5 gives 155. chooseStyle must be
    // non-null here and in equals, or a NullPointerException is thrown.
    return this.chooseStyle.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "ActionFragmentResultVideoSuccessToFragmentBraraRel(chooseStyle=" + this.chooseStyle + ", category=" + null + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    // Two actions are equal when they are the same instance, or when the other is also this action
    // type and its chooseStyle is equal.
    if (this != obj) {
      return (obj instanceof ActionFragmentResultVideoSuccessToFragmentBraraRel)
          && this.chooseStyle.equals(
          (((ActionFragmentResultVideoSuccessToFragmentBraraRel) obj).chooseStyle));
    } else {
      return true;
    }
  }
}
