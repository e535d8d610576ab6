/*
 * RecyclerView holder base that makes subclasses implement argument-free bindItem and clearItem.
 */
package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindItem()
    
    abstract fun clearItem()
}
