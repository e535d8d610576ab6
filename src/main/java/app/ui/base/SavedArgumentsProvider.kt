/*
 * Returns activity ViewModel pieces by kind: 0 and 3 give the store, 1 and 4 the creation extras,
 * and 2 and 5 the factory. Any other kind returns the fragment's arguments and throws
 * IllegalStateException when they are null.
 */
package app.ui.base

import com.brivaza.global.alledor.ui.main.saved.SavedFragment
import kotlin.jvm.functions.Function0

class SavedArgumentsProvider(
  val fragment: SavedFragment, val kind: Int
) : Function0<Any> {
  override fun invoke(): Any =
      when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
      }
}
