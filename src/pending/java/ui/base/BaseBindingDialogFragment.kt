package ui.base

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import bindings.ViewBindingBase
import decor.DecorViewHelper
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy
import reward.daily.ContextUtils

/**
 * Subclasses supply the binding through createBinding; it is held here as ViewBindingBase, so T
 * does not narrow its type.
 */
abstract class BaseBindingDialogFragment<T : ViewBindingBase> : DialogFragment() {
    var binding: ViewBindingBase? = null
    
    abstract fun createBinding(): ViewBindingBase
    
    open fun setupViews() {}
    
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is made before the Dialog because setContentView needs its root;
        // onDestroyView clears it, so it is non-null only between these two calls.
        binding = createBinding()
        
        return Dialog(requireContext()).apply {
            setContentView(binding!!.root)
            setCancelable(true)
            window?.let {
                ContextUtils.setEdgeToEdge(it, true)
                
                val helper = DecorViewHelper(it.decorView)
                // Pick the insets controller implementation for the running API level
                val sdkInt = Build.VERSION.SDK_INT
                // Checks run from the highest API level down, so the first match wins: a device on
                // 35 gets the Api35 controller, not Api30.
                val ic: b_2 = if (sdkInt >= 35) {
                    InsetsControllerApi35(it, helper)
                } else if (sdkInt >= 30) {
                    InsetsControllerApi30(it, helper)
                } else if (sdkInt >= 26) {
                    InsetsControllerApi26(it, helper)
                } else {
                    InsetsControllerLegacy(it, helper)
                }
                ic.F(2)
                ic.b0()
            }
            // onDialogReady runs before setupViews, and both run after the content and window are
            // set up.
            onDialogReady()
            setupViews()
        }
    }
    
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Width fills the screen, height follows content, and the transparent background lets the
     * layout's own shape show.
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
