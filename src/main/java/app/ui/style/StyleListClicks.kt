package app.ui.style

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.style.ui.StyleItemClickListener
import app.ui.events.IndexCallback
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment

/**
 * Style clicks of one fashion category row: the all-styles screen gets the style with its
 * category.
 */
class FashionStyleClickListener(
    val adapter: StyleItemAdapter,
    val category: StyleImgFashionCategory
) : StyleItemClickListener {
    override fun onItemClicked(item: StyleImgFashionItem, position: Int) {
        (adapter.listener as AllStyleFashionFragment).onStyleClick(item, category)
    }
}

/**
 * A recent-prompt row (mode 4 of [StyleItemAdapter]).
 */
class RecentPromptHolder(val adapter: StyleItemAdapter, view: View) : RecyclerView.ViewHolder(view)

/**
 * Click on a recent-prompt row: the adapter's listener gets the row's position.
 */
class RecentPromptClickAction(
    val adapter: StyleItemAdapter,
    val position: Int,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        (adapter.listener as IndexCallback).onPositionChanged(position)
    }
}
