/*
 * Holds the single required navigation argument, a path string, and rebuilds it from a Bundle.
 * Equality, hashing and toString depend on path alone.
 */
package app.signature

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SavedFragmentArgs(
  public val path: String
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavedFragmentArgs) return false
    if (path != other.path) return false
    return true
  }

  public override fun hashCode(): Int = path.hashCode()

  public override fun toString(): String = "AISignatureSavedFragmentArgs(path=$path)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SavedFragmentArgs {
      // A missing "path" key and a key holding null both throw IllegalArgumentException, so a
      // returned instance always has a non-null path.
      bundle.setClassLoader(SavedFragmentArgs::class.java.classLoader)
      val path: String?
      if (bundle.containsKey("path")) {
        path = bundle.getString("path")
        if (path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return SavedFragmentArgs(path)
    }
  }
}
