/*
 * Defines one navigation action that forwards the chosen style item and its category to
 * R.id.action_to_chooseImageFragment. The arguments getter builds a new Bundle on each access,
 * keyed "choose_style" and "category", which matches what ChooseImageFragmentArgs.fromBundle
 * reads. equals and hashCode compare both carried values, so two actions with equal values are
 * interchangeable.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public class FashionInformationFragmentDirections private constructor() {
  public companion object

  public class ActionToChooseImageFragment(
    public val chooseStyle: StyleImgFashionItem?,
    public val category: StyleImgFashionCategory?,
  ) : NavDirections {
    /**
     * Destination id that the navigation controller resolves; it does not vary with the carried
     * values.
     */
    public override val actionId: Int = R.id.action_to_chooseImageFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Chooses between the Parcelable and Serializable puts from the item's declared class; a
        // null item is still stored, as a null value under "choose_style".
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putSerializable("choose_style", this.chooseStyle as Serializable?)
        }
        // The category follows the same choice independently, so the two values may be written
        // with different put methods.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same runtime class; a subclass instance is treated as unequal.
      if (other == null || this::class.java != other::class.java) return false

      other as ActionToChooseImageFragment

      if (chooseStyle != other.chooseStyle) return false
      if (category != other.category) return false

      return true
    }

    /**
     * Combines the hashes as 31 * chooseStyle hash + category hash, with nulls counted as 0; with
     * both values null the result is 0.
     */
    public override fun hashCode(): Int {
      var result = chooseStyle?.hashCode() ?: 0
      result = 31 * result + (category?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToChooseImageFragment(chooseStyle=$chooseStyle, category=$category)"
  }
}
