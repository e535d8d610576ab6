/*
 * A full-screen dialog that cannot be cancelled. It shows a fixed layout over a transparent
 * window. Its show and dismiss methods print exceptions instead of throwing them, and they skip
 * repeated calls.
 */
package com.google.ads.pro.application.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brinedor.proxads.R

open class AppOpenDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.app_open_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)

            // With a transparent background and a MATCH_PARENT size, the inflated layout alone
            // decides what covers the screen.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }
        // Back presses are blocked as well as outside touches, so only dismiss() closes the
        // dialog.
        isCancelable = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isVisible) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            // Removes this fragment first so showing it again does not add it twice. Any failure
            // here or in show is printed, not rethrown, and leaves no dialog.
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            // show dialog fail
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        if (isVisible) {
            try {
                // Allowing state loss avoids an exception when this is called after the host has
                // saved its state.
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
