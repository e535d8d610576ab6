/*
 * Returns a piece of the host activity's ViewModel setup chosen by kind: 0 and 3 give the store, 1
 * and 4 the creation extras, and any other value the factory. requireActivity throws if the
 * fragment is detached.
 */
package app.ui.aiexpand

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate.GenerateAIExpandFragment
import kotlin.jvm.functions.Function0

class ExpandStoreProvider(
  val fragment: GenerateAIExpandFragment, val kind: Int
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
