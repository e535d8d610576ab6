/*
 * Shows a list of shot instructions in a RecyclerView, with each row showing the item's image and
 * name plus a check or fail icon chosen by the adapter-wide checkEnabled flag. setItems replaces
 * the whole list and redraws it. onCreateViewHolder inflates a row and checks that its required
 * child views exist. onBindViewHolder then fills that row from the item at its position.
 */
package app.style

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.firebase.messaging.t_2
import com.brivaza.global.alledor.data.dto.video.ShotInstruction

import util.ViewUtils

class InstructionAdapter(
    val checkEnabled: Boolean
) : RecyclerView.Adapter<InstructionViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is only refilled through
     * setItems.
     */
    val items = ArrayList<ShotInstruction>()

    /**
     * Copies the given elements, so later changes to the caller's list show only after another
     * setItems call.
     */
    fun setItems(items: ArrayList<ShotInstruction>) {
        this.items.clear()
        this.items.addAll(items)
        // Every visible row is rebound, because no finer change ranges are reported.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        val item = items[position]
        val binding: t_2 = holder.binding
        // The flag comes from the adapter stored in the holder, which is this adapter, so every
        // row gets the same icon.
        if (!holder.itemAdapter.checkEnabled) {
            (binding.c as ImageView).setImageResource(R.drawable.ic_check_fail)
        } else {
            (binding.c as ImageView).setImageResource(R.drawable.ic_check)
        }
        (binding.d as ImageView).setImageResource(item.imageDrawable)
        (binding.e as TextView).text = item.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_instruction, parent, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.iv_check
        val ivCheck = ViewUtils.findChildViewById(R.id.iv_check, view) as ImageView?
        if (ivCheck != null) {
            missingId = R.id.iv_content
            val ivContent = ViewUtils.findChildViewById(R.id.iv_content, view) as ImageView?
            if (ivContent != null) {
                missingId = R.id.tv_content
                val tvContent = ViewUtils.findChildViewById(R.id.tv_content, view) as TextView?
                if (tvContent != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    val layout = view as ConstraintLayout
                    return InstructionViewHolder(
                        this,
                        t_2(layout, ivCheck, ivContent, tvContent, 9)
                    )
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
