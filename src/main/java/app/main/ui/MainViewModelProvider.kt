/*
 * Supplies the activity's view model factory, store or creation extras, chosen by caseIndex.
 * Indexes 0, 3 and 6 give the factory, 1, 4 and 7 the store, and 2, 5 and any other index the
 * creation extras.
 */
package app.main.ui

import com.brivaza.global.alledor.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class MainViewModelProvider(val activity: MainActivity, val caseIndex: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            5 -> activity.defaultViewModelCreationExtras
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
