/*
 * Full-screen text editor dialog: onCreateView inflates the binding, onStart stretches the dialog
 * window to match its parent with a transparent background, and onViewCreated focuses the field,
 * fills it and wires the Done button.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogFragmentTextEditorBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class TextEditorDialogFragment : DialogFragment() {
    lateinit var binding: DialogFragmentTextEditorBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's layoutInflater, no parent and attachToRoot false; the
        // binding root becomes the fragment's view.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_fragment_text_editor, null, false)
        return binding.root
    }

    /**
     * Sizing happens in onStart because the dialog's window exists by then; the !! calls throw if
     * it has none.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtText.requestFocus()
        val mText: String? = null
        // Only prefill when the text differs from the placeholder.
        if (mText != "PicGo AI ...") {
            // mText is always null, so the check passes and setText(null) leaves the field empty.
            binding.edtText.setText(mText)
        }
        binding.tvDone.setOnSingleClickListener {
            val text: String = binding.edtText.text.toString()
        }
    }
}
