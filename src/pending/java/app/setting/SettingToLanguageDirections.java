/*
 * Navigation action from the setting screen to the language screen that always passes fromSetting
 * as true and isFirstOpen as false.
 */
package app.setting;

import android.os.Bundle;

import com.alledor.aigenerator.aifilter.aieditor.R;

import app.prefs.NavDirections;

public final class SettingToLanguageDirections implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_settingFragment_to_languageFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettingToLanguageDirections)) return false;
        // The class holds no fields, so any two instances are equal.
        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSetting", true);
        bundle.putBoolean("isFirstOpen", false);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Constant for all instances, which matches equals: 1237 for false plus 1231 for true
        // times 31 gives 39398.
        return Boolean.hashCode(false) + (Boolean.hashCode(true) * 31);
    }

    @Override
    public String toString() {
        return "ActionSettingFragmentToLanguageFragment(fromSetting=true, isFirstOpen=false)";
    }
}
