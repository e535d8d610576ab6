/*
 * Base class for plain dialogs built from a ViewBinding. onCreateDialog creates the binding and
 * puts its root in a cancelable Dialog. It hides the navigation bar, then calls setupViews,
 * setupObservers and addEvent in that order. onStart makes the window full width with a
 * transparent background. binding holds a value from onCreateDialog until onDestroyView clears it.
 */
package com.brivaza.global.alledor.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Nullable so that onDestroyView can drop it. It is null after the view is destroyed.
     */
    var binding: T? = null

    abstract fun createBinding(): T

    open fun setupViews() {}

    open fun setupObservers() {}

    open fun addEvent() {}

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = createBinding()
        return Dialog(requireContext()).apply {
            // binding was assigned two lines above, so the !! cannot fail here.
            setContentView(binding!!.root)
            setCancelable(true)
            window?.apply {
                WindowCompat.setDecorFitsSystemWindows(this, true)
                WindowInsetsControllerCompat(this, decorView)
                    .apply {
                        // Hidden bars reappear for a moment when the user swipes from the screen
                        // edge.
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        hide(WindowInsetsCompat.Type.navigationBars())
                    }
            }

            // These hooks run inside apply, before the new Dialog is returned.
            setupViews()
            setupObservers()
            addEvent()
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                // Chiều rộng luôn là full screen
                ViewGroup.LayoutParams.MATCH_PARENT,

                // Chiều cao tùy theo layout
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Giữ nền trong suốt
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
