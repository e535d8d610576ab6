/*
 * Decides whether to prompt for an app update from a JSON value held in remote config. checkUpdate
 * parses that value with Gson into ConfigUpdateVersion. It then takes one of two paths: a forced
 * update for version codes listed as required, or an optional update when a newer versionCode
 * exists. Without a callback it shows the UI itself, as an UpdateDialog for the forced path or a
 * bottom sheet for the optional one. With a callback it hands the parsed config to it instead. Any
 * exception ends the check silently. The instance from getInstance is the one whose config key is
 * set.
 */
package com.google.update

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import com.google.update.callback.PushUpdateCallback
import com.brinedor.proxads.R

class PushUpdateConfig {

    /**
     * Assigned only in getInstance; an instance built with the constructor keeps null here.
     */
    private var configKey: String? = null

    fun checkUpdate(
        activity: AppCompatActivity,
        currentVersionCode: Int,
        iconAppId: Int,
        appName: String,
        callback: PushUpdateCallback?
    ) {
        try {
            val json = RemoteConfigManager.instance.remoteConfig.getString(configKey)
            // If parsing throws, or returns null so the next line throws, the outer catch ends the
            // check with no dialog and no callback.
            val version = Gson().fromJson(json, ConfigUpdateVersion::class.java)
            // Once requireUpdate is true and the list is non-null, the method always returns after
            // the loop, so the optional path is skipped. For example, with the list [5, 6],
            // current code 6 gets the forced prompt, while current code 7 gets nothing.
            if (version.requireUpdate == true) {
                val requireVersionCodes = version.requireVersionCodes
                if (requireVersionCodes != null) {
                    // Versions listed here must update: show the blocking dialog
                    for (code in requireVersionCodes) {
                        if (code == currentVersionCode) {
                            // Without a callback, the built-in dialog is shown and the method
                            // returns at once. With a callback, onRequireUpdateConfig runs for
                            // each matching entry and the loop continues.
                            if (callback == null) {
                                val dialog = UpdateDialog()
                                dialog.iconAppId = iconAppId
                                dialog.appTitle = appName
                                dialog.layoutId = R.layout.dialog_update
                                val manager = activity.supportFragmentManager
                                if (dialog.isAdded) {
                                    return
                                }
                                // Set before show so that the dialog's onResume can fill in the
                                // version name, title and message.
                                dialog.versionInfo = version
                                try {
                                    dialog.show(manager, "")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return
                            }
                            callback.onRequireUpdateConfig(version)
                        }
                    }
                    return
                }
            }
            // Only an explicit false reports onNull; null or true go on to the version comparison.
            // For example, versionCode 12 against current 10 offers an update, while 10 against 10
            // does nothing.
            if (version.enabled == false) {
                callback?.onNull()
            } else {
                val latestVersionCode = version.versionCode
                if (latestVersionCode != null && latestVersionCode > currentVersionCode) {
                    if (callback == null) {
                        showBottomSheetUpdate(activity, iconAppId, appName, version)
                    } else {
                        callback.onOptionsUpdateConfig(version)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun showBottomSheetUpdate(
        activity: AppCompatActivity,
        iconAppId: Int,
        appName: String,
        version: ConfigUpdateVersion
    ) {
        val dialog = MaterialDialog(activity, BottomSheet())
        // The custom view must be set before the findViewById calls below, since they look up
        // views inside it.
        dialog.customView(viewRes = R.layout.bottom_remote_update)
        (dialog.findViewById<View>(R.id.bru_title) as TextView).text = version.title
        (dialog.findViewById<View>(R.id.bru_version_name) as TextView).text = version.versionName
        (dialog.findViewById<View>(R.id.bru_message) as TextView).text = version.message
        (dialog.findViewById<View>(R.id.bru_icon) as ImageView).setBackgroundResource(iconAppId)
        (dialog.findViewById<View>(R.id.bru_app_title) as TextView).text = appName
        (dialog.findViewById<View>(R.id.bru_update) as Button).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        var _instance: PushUpdateConfig? = null

        /**
         * Builds the shared instance lazily with its config key set; the second null check inside
         * the lock stops two threads that both saw null from each creating one.
         */
        fun getInstance(): PushUpdateConfig {
            if (_instance == null) {
                synchronized(PushUpdateConfig::class.java) {
                    if (_instance == null) {
                        val config = PushUpdateConfig()
                        config.configKey = "config_update_version"
                        _instance = config
                    }
                }
            }
            return _instance!!
        }
    }
}
