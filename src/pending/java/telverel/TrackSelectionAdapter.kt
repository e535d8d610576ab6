package telverel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.R
import androidx.media3.ui.r_2
import androidx.media3.ui.s_2
import androidx.media3.ui.t_2
import androidx.recyclerview.widget.RecyclerView
import playback.PlayerImpl

/**
 * The constructor sets mode. Modes 0 and 1 take a list and a Context. Mode 2 takes a
 * PlayerControlView and starts with an empty list.
 */
abstract class TrackSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Chooses how items are counted, created and bound
    val mode: Int

    // Context, or the PlayerControlView whose sub-settings are listed
    val host: Any
    var items: List<Any?>

    constructor(mList: List<Any?>, context: Context) : super() {
        mode = 0
        this.items = mList
        host = context
    }

    constructor(context: Context, items: List<Any?>) : super() {
        mode = 1
        host = context
        this.items = items
    }

    constructor(view: PlayerControlView) : super() {
        mode = 2
        host = view
        items = ArrayList()
    }

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onItemSelected(groupId: String?)

    open fun bindSettingsItem(holder: r_2, position: Int) {
        val playerControl = host as PlayerControlView
        val player = playerControl.h0
        // The row is left unbound while the control view has no player.
        if (player == null) return

        if (position == 0) {
            bindHeader(holder)
        } else {
            // Position 1 maps to items[0] because row 0 is the header.
            val track = items[position - 1] as s_2
            val groupId = track.a.group
            // A row is marked only when its group has an override and the flag at track.b is set.
            val isSelected =
                (player as PlayerImpl).getSelectionParameters().overrides[groupId] != null && track.a.selected[track.b]
            holder.b.setText(track.c)
            holder.c.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

            holder.itemView.setOnClickListener(t_2(this, player, groupId, track, 0))
        }
    }

    abstract fun bindHeader(holder: r_2)
    /**
     * In mode 2, row 0 is a header, so three items give four rows. An empty list gives no rows,
     * not even the header.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            1 -> items.size
            else -> if (items.isEmpty()) 0 else items.size + 1
        }
    }

    /**
     * Only mode 0 uses onBindItem. Modes 1 and 2 both go through bindSettingsItem, which casts
     * host to PlayerControlView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> this.onBindItem(holder, position)
            else -> bindSettingsItem(
                holder as r_2,
                position
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (this.mode) {
            0 -> return this.createHeaderViewHolder(parent)
            else -> {
                // attachToRoot is false because RecyclerView adds the row itself.
                val view =
                    LayoutInflater.from((host as PlayerControlView).getContext()).inflate(
                        R.layout.exo_styled_sub_settings_list_item,
                        parent,
                        false
                    )
                return r_2(view)
            }
        }
    }

    abstract fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
