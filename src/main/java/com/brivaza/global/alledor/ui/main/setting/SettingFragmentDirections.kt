/*
 * Describes the single navigation action from the settings screen to the language screen, whose
 * argument values are fixed rather than passed in.
 */
package com.brivaza.global.alledor.ui.main.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class SettingFragmentDirections private constructor() {
    class ActionSettingFragmentToLanguageFragment : NavDirections {
        override val actionId: Int
            get() {
                return R.id.action_settingFragment_to_languageFragment
            }

        /**
         * Builds a fresh Bundle on every read with fromSetting=true and isFirstOpen=false, under
         * the same keys LanguageFragmentArgs.fromBundle reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSetting", true)
                result.putBoolean("isFirstOpen", false)
                return result
            }

        /**
         * The action holds no state, so any two instances are equal, and hashCode returns one
         * constant value for all of them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ActionSettingFragmentToLanguageFragment
        }

        override fun hashCode(): Int {
            var result = true.hashCode() * 31
            result = result + false.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSettingFragmentToLanguageFragment(fromSetting=true, isFirstOpen=false)"
        }
    }

    companion object
}
