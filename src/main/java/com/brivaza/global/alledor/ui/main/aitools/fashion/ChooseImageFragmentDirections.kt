/*
 * Describes one navigation action, to R.id.action_to_generateFashionFragment, that carries only
 * the chosen style item. Its arguments Bundle stores the item under "choose_style", the key that
 * GenerateAIFashionFragmentArgs.fromBundle reads; no category is passed on at this step.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

public class ChooseImageFragmentDirections private constructor() {
  public companion object

  public class ActionToGenerateFashionFragment(
    public val chooseStyle: StyleImgFashionItem?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_generateFashionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses putParcelable when the declared type is Parcelable, otherwise putSerializable; a
        // null chooseStyle is still written under the key, as null.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
          result.putSerializable("choose_style", this.chooseStyle as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only an object of exactly this class can be equal; after this check the cast below cannot
      // fail.
      if (other == null || this::class.java != other::class.java) return false

      other as ActionToGenerateFashionFragment

      if (chooseStyle != other.chooseStyle) return false

      return true
    }

    /**
     * Returns the item's hash, or 0 when it is null, which matches equals comparing only
     * chooseStyle.
     */
    public override fun hashCode(): Int = chooseStyle?.hashCode() ?: 0

    public override fun toString(): String =
        "ActionToGenerateFashionFragment(chooseStyle=$chooseStyle)"
  }
}
