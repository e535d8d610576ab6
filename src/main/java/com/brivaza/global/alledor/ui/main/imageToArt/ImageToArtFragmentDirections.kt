/*
 * Builds the navigation action that leads from the image-to-art screen to the loading screen. The
 * action carries a prompt, an image path, a style name, an origin and an optional type. The
 * companion factory returns it typed as NavDirections. The nested class supplies the action id and
 * the argument Bundle, plus field-by-field equality so two actions built from the same values
 * compare equal.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

public class ImageToArtFragmentDirections private constructor() {
  public class ActionImageToArtFragmentToLoadingFragment(
    public val prompt: String,
    public val imagePath: String,
    public val styleName: String,
    public val from: String,
    public val type: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_imageToArtFragment_to_loadingFragment

    /**
     * A new Bundle is built on every read. The keys "image_path" and "style_name" differ from the
     * property names, so the receiving screen must read these exact keys. A null type is still
     * written under "type" rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        result.putString("image_path", this.imagePath)
        result.putString("style_name", this.styleName)
        result.putString("from", this.from)
        result.putString("type", this.type)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionImageToArtFragmentToLoadingFragment) return false
      if (this.prompt != other.prompt) return false
      if (this.imagePath != other.imagePath) return false
      if (this.styleName != other.styleName) return false
      if (this.from != other.from) return false
      if (this.type != other.type) return false
      return true
    }

    /**
     * Fields are folded with multiplier 31 in the same order that equals compares them, and a null
     * type adds 0. Actions that are equal therefore always hash alike.
     */
    public override fun hashCode(): Int {
      var result = prompt.hashCode()
      result = 31 * result + imagePath.hashCode()
      result = 31 * result + styleName.hashCode()
      result = 31 * result + from.hashCode()
      result = 31 * result + (type?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionImageToArtFragmentToLoadingFragment(prompt=$prompt, imagePath=$imagePath, styleName=$styleName, from=$from, type=$type)"
  }

  public companion object {
    /**
     * Callers may omit type, which then defaults to null just as in the class constructor.
     */
    public fun actionImageToArtFragmentToLoadingFragment(
      prompt: String,
      imagePath: String,
      styleName: String,
      from: String,
      type: String? = null,
    ): NavDirections = ActionImageToArtFragmentToLoadingFragment(prompt, imagePath, styleName, from,
        type)
  }
}
