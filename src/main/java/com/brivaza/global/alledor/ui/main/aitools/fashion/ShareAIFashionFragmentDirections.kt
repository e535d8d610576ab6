/*
 * Describes the share screen's action to R.id.action_to_informationFashionFragment, carrying the
 * chosen style item and its category. Each read of arguments builds a fresh Bundle with the keys
 * "choose_style" and "category", which FashionInformationFragmentArgs.fromBundle reads. equals,
 * hashCode and toString cover both values, so two actions holding equal values behave the same.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public class ShareAIFashionFragmentDirections private constructor() {
  public companion object

  public class ActionToInformationFashionFragment(
    public val chooseStyle: StyleImgFashionItem?,
    public val category: StyleImgFashionCategory?,
  ) : NavDirections {
    /**
     * Fixed destination id, shared with the other actions of this name.
     */
    public override val actionId: Int = R.id.action_to_informationFashionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Puts the item as Parcelable or Serializable according to its declared class; a null item
        // still produces a "choose_style" entry holding null.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putSerializable("choose_style", this.chooseStyle as Serializable?)
        }
        // The category gets its own put-method choice, made separately from the item's.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only an object of exactly this runtime class passes, which makes the cast below safe to
      // perform.
      if (other == null || this::class.java != other::class.java) return false

      other as ActionToInformationFashionFragment

      if (chooseStyle != other.chooseStyle) return false
      if (category != other.category) return false

      return true
    }

    /**
     * Hash is 31 times the item's hash plus the category's hash, with each null counted as 0, so
     * that it agrees with equals.
     */
    public override fun hashCode(): Int {
      var result = chooseStyle?.hashCode() ?: 0
      result = 31 * result + (category?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToInformationFashionFragment(chooseStyle=$chooseStyle, category=$category)"
  }
}
