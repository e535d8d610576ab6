/*
 * Dialog base that guards show and dismiss against repeated or late calls and sizes the dialog
 * window once its view exists. show does nothing when the fragment is already added, and dismiss
 * acts only when it is added. Failures in either are printed instead of thrown.
 */
package com.brivaza.global.alledor.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt

open class BaseDialogFragment : DialogFragment() {
    final override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        try {
            val transaction = manager.beginTransaction()
            // A removal of this instance is committed before super.show adds it again.
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun dismiss() {
        if (isAdded) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val widthDevice = requireActivity().resources.displayMetrics.widthPixels
                // Width is a share of the screen: 1080 px times 0.9 gives 972 px. Height wraps the
                // content.
                setLayout((widthDevice * widthRatio).roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                val params = attributes
                params.gravity = gravity
                attributes = params
            }
        }
    }
    /**
     * These vals are not open, so every subclass gets the same ratio, touch behaviour and centred
     * gravity.
     */
    val widthRatio = 0.9f
    val cancelOnTouchOutside = false
    val gravity = Gravity.CENTER
}
