/*
 * Supplies the parts for activity-scoped view models by type: the store (0), creation extras (1)
 * and factory (2). Any other type returns the fragment's arguments and throws when they are null.
 */
package app.alledor.photo

import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment

class ImgToImgOwnerLambda(

    private val fragment: ImgToImgFragment,
    private val type: Int

) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
