/*
 * Returns one of three things from the host activity, chosen by caseIndex: its view-model store
 * (0), its default creation extras (1) or its default view-model factory (any other value).
 */
package app.banana.handlers

import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment

class ActivityViewModelProvider(val fragment: UploadImgFragment, val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
