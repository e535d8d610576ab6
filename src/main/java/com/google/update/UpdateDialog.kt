/*
 * A dialog fragment that shows an app-update prompt from a layout the caller picks. The caller
 * sets iconAppId, appTitle, layoutId and versionInfo before showing it. onCreateDialog inflates
 * the layout, fills in the icon and app title, and keeps the version-name, title and message
 * views. onResume then fills those three views from versionInfo. Icon, title and layout id are
 * saved in the instance-state bundle and restored in onCreate, but versionInfo is not saved. The
 * back key and touches outside the dialog do not close it.
 */
package com.google.update

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brinedor.proxads.R
import com.brinedor.update.ConfigUpdateVersion

class UpdateDialog: DialogFragment() {

    /**
     * Not written to the saved bundle, so after the fragment is recreated this is null and
     * onResume leaves the three text views as inflated.
     */
    internal var versionInfo: ConfigUpdateVersion? = null
    /**
     * Drawable resource used as the ud_icon background; 0 keeps the layout's own background.
     */
    var iconAppId = 0
    var appTitle: String? = null
    var versionNameView: TextView? = null
    var titleView : TextView? = null
    var messageView : TextView? = null
    var timestamp: Long = 0
    /**
     * Passed straight to inflate in onCreateDialog, so it must be set by the caller or restored
     * from the bundle before the dialog is built.
     */
    var layoutId = 0

    override fun dismiss() {
        // Forwards to DialogFragment.dismiss only when the fragment is attached, so calling
        // dismiss on an instance that was never shown does nothing.
        if(isAdded)
            super.dismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same three keys that onSaveInstanceState writes; the key strings must stay
        // identical in both places.
        if(savedInstanceState != null){
            appTitle = savedInstanceState.getString("app_title")
            iconAppId = savedInstanceState.getInt("icon_app_id")
            layoutId = savedInstanceState.getInt("layout_id")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder = AlertDialog.Builder(requireActivity())
        var inflater = requireActivity().layoutInflater
        // Inflated without a parent because AlertDialog.setView attaches it later.
        var layoutView = inflater.inflate(layoutId,null)

        if(iconAppId !=0)
            layoutView.findViewById<View>(R.id.ud_icon).setBackgroundResource(iconAppId)
        if (appTitle != null)
            layoutView.findViewById<TextView>(R.id.ud_app_title).text = appTitle
        // Kept so onResume, which runs after the dialog is created, can set their text.
        versionNameView = layoutView.findViewById(R.id.ud_version_name)
        titleView = layoutView.findViewById(R.id.ud_title)
        messageView = layoutView.findViewById(R.id.ud_message)
        layoutView.findViewById<View>(R.id.ud_update).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {

            }
        })

        builder.setView(layoutView)
        var dialog = builder.create()
        // Returning true for KEYCODE_BACK consumes both the press and the release, so back never
        // closes the dialog; other keys return false and are handled normally.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return (keyCode == KeyEvent.KEYCODE_BACK)
            }

        })

        dialog.setCanceledOnTouchOutside(false)
        if(dialog.window!=null) {
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            try{
                // requestFeature throws once the window's content is set; the catch only prints
                // the trace, so the dialog is still returned.
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Relies on onCreateDialog having already assigned the three views, because they are
        // dereferenced with !! here.
        if(versionInfo != null) {
            versionNameView!!.text = this.versionInfo!!.getVersionName()
            titleView!!.text = this.versionInfo!!.getTitle()
            messageView!!.text = this.versionInfo!!.getMessage()

        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("icon_app_id",iconAppId);
        outState.putString("app_title",appTitle);
        outState.putInt("layout_id",layoutId);
    }
}
