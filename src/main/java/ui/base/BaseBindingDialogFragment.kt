/*
 * Builds a dialog fragment from a view binding and seals the lifecycle methods, giving subclasses
 * onDialogReady and setupViews as hooks instead. onCreateDialog creates the binding, installs its
 * root, hides the navigation bar and then calls onDialogReady before setupViews. onStart later
 * sizes the window, and onDestroyView drops the binding.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Subclasses supply the binding through createBinding; it is held here as ViewBinding, so T
 * does not narrow its type.
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    var binding: ViewBinding? = null
    
    abstract fun createBinding(): ViewBinding
    
    open fun setupViews() {}
    
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = createBinding()
        
        return Dialog(requireContext()).apply {
            setContentView(binding!!.root)
            setCancelable(true)
            // The navigation bar is hidden but can be swiped back briefly; a null window skips
            // this step.
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, true)
                val ic = WindowInsetsControllerCompat(it, it.decorView)
                ic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                ic.hide(WindowInsetsCompat.Type.navigationBars())
            }
            onDialogReady()
            setupViews()
        }
    }
    
    /**
     * From here on binding is null, so subclasses must not touch it after the view is destroyed.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The window exists by now, so it is made full width and content height with a transparent
     * background.
     */
    override fun onStart() {
        super.onStart()
        
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
    
    open fun onDialogReady() {}
}
