/*
 * Returns host activity ViewModel pieces for the new saved image screen by kind: 0 and 3 give the
 * store, 1 and 4 the creation extras, and anything else the factory. It throws if the fragment is
 * detached.
 */
package app.ui.base

import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import kotlin.jvm.functions.Function0

class SavedStoreProvider(
  val fragment: NewSavedImageFragment, val kind: Int
) : Function0<Any> {
  override fun invoke(): Any =
      when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
      }
}
