/*
 * Decides, from a JSON value in Firebase Remote Config, whether to ask the user to update, and
 * opens the store listing when they accept. show reads the value under keyConfig, parses it into
 * ConfigUpdateVersion with Gson, and picks a forced dialog, an optional dialog or none. Any
 * exception thrown while reading, parsing or checking is caught, and then no dialog appears.
 */
package com.brinedor.update

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Keep
object UpdateUtils {

    /**
     * Key read by show; setKeyConfig changes it for every later call, because this object is
     * shared.
     */
    private var keyConfig = "config_update_version"

    @JvmStatic
    fun getInstance(): UpdateUtils = this

    private fun openStore(activity: AppCompatActivity, newPackage: String?) {
        // A null or blank newPackage falls back to the running app's own package.
        val packageName = newPackage.takeIf { !it.isNullOrBlank() } ?: activity.packageName
        val understood = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        val compatible = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        // Fall back to the web store page when no store app can handle the market link
        try {
            activity.startActivity(understood)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(compatible)
        }
    }

    @JvmStatic
    fun setKeyConfig(keyConfig: String) {
        this.keyConfig = keyConfig
    }

    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        isDebug: Boolean,
        callback: Any? = null
    ) {
        show(activity, appVersionCode, iconAppId, appName, callback)
    }

    private fun showUpdateDialog(activity: AppCompatActivity, iconAppId: Int, appName: String, config: ConfigUpdateVersion, isRequired: Boolean) {
        // Returns without a dialog when the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return
        val title = config.getTitle().takeIf { !it.isNullOrBlank() } ?: appName
        val message = config.getMessage().takeIf { !it.isNullOrBlank() } ?: config.getVersionName() ?: ""

        val dialogBuilder = AlertDialog.Builder(activity)
            .setIcon(iconAppId)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(!isRequired)
            .setPositiveButton("Update") { _, _ ->
                openStore(activity, config.getNewPackage())
            }

        // A required update gets no Later button and cannot be cancelled, which leaves Update as
        // the only choice.
        if (!isRequired) {
            dialogBuilder.setNegativeButton("Later", null)
        }

        dialogBuilder.show()
    }

    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        callback: Any? = null
    ) {
        runCatching {
            val json = FirebaseRemoteConfig.getInstance().getString(keyConfig)
            val config = Gson().fromJson(json, ConfigUpdateVersion::class.java)

            val required = config.getRequired() == true
            val requiredVersions = config.getVersionCodeRequired()

            // Example: required true, version_code_required [10, 11] and appVersionCode 11 force
            // the dialog even when status is false, while appVersionCode 12 falls through to the
            // status check.
            val shouldForceUpdate = required && requiredVersions != null && appVersionCode in requiredVersions

            if (shouldForceUpdate) {
                showUpdateDialog(activity, iconAppId, appName, config, true)
            } else if (config.getStatus() == true) {
                val newVersionCode = config.getVersionCode() ?: 0
                // Example: status true, version_code 15 and appVersionCode 12 show the optional
                // dialog.
                if (newVersionCode > appVersionCode) {
                    showUpdateDialog(activity, iconAppId, appName, config, false)
                }
            }
        }.onFailure {
            it.message
        }
    }
}
