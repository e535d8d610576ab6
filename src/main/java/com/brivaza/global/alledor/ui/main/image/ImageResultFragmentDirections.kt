/*
 * Exposes one factory function per navigation action from the image detail destination. Each
 * factory returns a NavDirections that pairs an action id from R.id with a Bundle of string
 * arguments. The concrete action types are private data classes, so callers see only actionId and
 * arguments. Each arguments getter builds a new Bundle on every read, using fixed key strings that
 * the receiving screen must read back under exactly the same names.
 */
package com.brivaza.global.alledor.ui.main.image

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

/**
 * The private constructor prevents instances, so the companion functions are the only entry point.
 */
class ImageResultFragmentDirections private constructor() {
  companion object {
    /**
     * The return type is NavDirections rather than the private class, which keeps the concrete
     * type hidden from callers.
     */
    public fun actionDetailImageFragmentToEditImageFragment(path: String): NavDirections =
        ActionDetailImageFragmentToEditImageFragment(path)

    /**
     * The three premium actions take the same path and from values and differ only in their action
     * id. The caller chooses which one to use.
     */
    public fun actionDetailImageFragmentToNonUsPremiumFragment(path: String, from: String):
        NavDirections = ActionDetailImageFragmentToNonUsPremiumFragment(path, from)

    public fun actionDetailImageFragmentToPremiumFragment(path: String, from: String):
        NavDirections = ActionDetailImageFragmentToPremiumFragment(path, from)

    public fun actionDetailImageFragmentToUsPremiumFragment(path: String, from: String):
        NavDirections = ActionDetailImageFragmentToUsPremiumFragment(path, from)

    /**
     * type defaults to null but is still written into the bundle, so the destination sees the key
     * with a null value.
     */
    public fun actionDetailImageFragmentToLoadingFragment(
        prompt: String,
        imagePath: String,
        styleName: String,
        from: String,
        type: String? = null
    ): NavDirections = ActionDetailImageFragmentToLoadingFragment(prompt, imagePath, styleName,
        from, type)

    public fun actionDetailImageFragmentToEditPromptFragment(prompt: String): NavDirections =
        ActionDetailImageFragmentToEditPromptFragment(prompt)

    public fun actionDetailImageFragmentToSavedFragment(
        path: String,
        from: String,
        type: String? = null
    ): NavDirections = ActionDetailImageFragmentToSavedFragment(path, from, type)
  }

  /**
   * Because this is a data class, two actions with the same path are equal. actionId is a constant
   * and does not take part in that equality.
   */
  private data class ActionDetailImageFragmentToEditImageFragment(
    public val path: String,
  ) : NavDirections {
    /**
     * NavController.navigate resolves this id against the current destination. If the action is
     * not defined there, it throws IllegalArgumentException.
     */
    public override val actionId: Int = R.id.action_detailImageFragment_to_editImageFragment

    public override val arguments: Bundle
      /**
       * This annotation only silences the lint restricted-API check on the getter and has no
       * runtime effect.
       */
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is created on each access, so changes a caller makes to one returned
        // bundle never reach later reads.
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  private data class ActionDetailImageFragmentToNonUsPremiumFragment(
    public val path: String,
    public val from: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_nonUsPremiumFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        // from is passed along unchanged next to path, so the premium destination can tell where
        // it was opened from.
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionDetailImageFragmentToPremiumFragment(
    public val path: String,
    public val from: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_premiumFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionDetailImageFragmentToUsPremiumFragment(
    public val path: String,
    public val from: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_usPremiumFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        return result
      }
  }

  private data class ActionDetailImageFragmentToLoadingFragment(
    public val prompt: String,
    public val imagePath: String,
    public val styleName: String,
    public val from: String,
    public val type: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_loadingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        // The camelCase properties imagePath and styleName are written under the snake_case keys
        // "image_path" and "style_name". The destination must read those exact strings.
        result.putString("image_path", this.imagePath)
        result.putString("style_name", this.styleName)
        result.putString("from", this.from)
        // The key is written even when type is null, so its presence alone does not mean a value
        // was given.
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionDetailImageFragmentToEditPromptFragment(
    public val prompt: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_editPromptFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        return result
      }
  }

  /**
   * This action carries the same optional type as the loading action, defaulted to null by its
   * factory.
   */
  private data class ActionDetailImageFragmentToSavedFragment(
    public val path: String,
    public val from: String,
    public val type: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailImageFragment_to_savedFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("from", this.from)
        // As in the loading action, a null type is stored as an explicit null entry rather than
        // left out.
        result.putString("type", this.type)
        return result
      }
  }
}
