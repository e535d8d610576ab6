/*
 * Returns, depending on kind, the host activity's view-model store (0), its default creation
 * extras (1) or its default view-model factory (any other value).
 */
package app.setting

import com.brivaza.global.alledor.ui.main.setting.SettingFragment

class SettingActivityViewModelSupplier(private val fragment: SettingFragment, private val kind: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
