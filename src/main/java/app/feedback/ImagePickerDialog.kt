/*
 * Builds the recent-prompt dialog from its binding: the list's row taps go on by position only,
 * through an ObjectHolder wrapped around this dialog, and the clear link tells the DismissCallback
 * before the dialog closes.
 */
package app.feedback

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.holder.ObjectHolder
import app.ui.events.DismissCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.DialogRecentPromptBinding
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.ui.main.banana.t2m.adapter.RecentAdapter
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * Lists the recent prompts (dialog_recent_prompt). A tapped prompt goes to promptListener.onClick
 * and closes the dialog; "clear" tells promptListener.onDismiss and closes it.
 */
class ImagePickerDialog(
    context: Context,
    val recentPrompts: ArrayList<RecentPrompt>,
    val promptListener: DismissCallback
) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRecentPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val recycler = binding.root.findViewById<RecyclerView>(R.id.recycler_recent)
        // A RecyclerView lays out no rows without a layout manager, so this must be set for the
        // list to appear.
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = RecentAdapter(context, recentPrompts, object : OnClickItemListener {
            override fun onItemClick(position: Int) {
                // A new ObjectHolder is built on each tap; it gets the tapped index, not the
                // RecentPrompt, so it must read the prompt from recentPrompts itself.
                ObjectHolder(this@ImagePickerDialog).onPositionChanged(position)
            }
        })
        binding.root.findViewById<View>(R.id.tv_clear_recent).setOnSingleClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            promptListener.onDismiss()
            dismiss()
        }
    }
}
