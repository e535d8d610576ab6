/*
 * Describes the result screen's single action back to R.id.action_to_informationFashionFragment,
 * carrying the chosen style item and its category. A caller creates
 * ActionToInformationFashionFragment and passes it to navigation, which reads actionId and the
 * arguments Bundle. The values go under "choose_style" and "category", so
 * FashionInformationFragmentArgs.fromBundle can read them back on arrival.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public class ResultAIFashionFragmentDirections private constructor() {
  public companion object

  public class ActionToInformationFashionFragment(
    public val chooseStyle: StyleImgFashionItem?,
    public val category: StyleImgFashionCategory?,
  ) : NavDirections {
    /**
     * Same destination id as the other ActionToInformationFashionFragment classes, so they lead to
     * one place.
     */
    public override val actionId: Int = R.id.action_to_informationFashionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is fixed by the declared class of StyleImgFashionItem; if that class
        // implemented neither interface, "choose_style" would be left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putSerializable("choose_style", this.chooseStyle as Serializable?)
        }
        // The category is handled independently of the item; a null category is stored as a null
        // entry, not skipped.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class comparison, so equality is symmetric even when subclasses exist.
      if (other == null || this::class.java != other::class.java) return false

      other as ActionToInformationFashionFragment

      if (chooseStyle != other.chooseStyle) return false
      if (category != other.category) return false

      return true
    }

    /**
     * Uses 31 * hash(chooseStyle) + hash(category), with null hashes taken as 0; for example, an
     * item hash of 2 and a null category give 62.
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
