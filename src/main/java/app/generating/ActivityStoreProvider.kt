/*
 * Returns, on each call, one lookup on the fragment's host activity, picked by the constructor's
 * type: 0 and 3 give its view model store, 1 and 4 its default creation extras, and any other
 * value its default provider factory. Because it uses requireActivity, a call throws
 * IllegalStateException when the fragment has no activity.
 */
package app.generating

/**
 * Supplies the host activity's view model store, creation extras and factory.
 */
class ActivityStoreProvider(
    private val fragment: GeneratingDialogFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            3 -> {
                return fragment.requireActivity().viewModelStore
            }

            4 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
