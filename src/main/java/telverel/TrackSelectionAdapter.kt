package telverel

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor sets mode. Mode 0 (list first) creates rows through createHeaderViewHolder and
 * binds them through onBindItem; mode 1 (context first) subclasses create and bind their own rows.
 */
abstract class TrackSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Chooses how items are created and bound
    val mode: Int

    val host: Context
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

    open fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {}

    open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.onBindItem(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return this.createHeaderViewHolder(parent)!!
    }
}
