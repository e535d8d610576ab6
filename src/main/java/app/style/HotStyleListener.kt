/*
 * Forwards taps on a nested style item to the fragment's onItemSelected, together with the
 * category the listener was built for, while video clicks cause no action.
 */
package app.style

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleBraraRelCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class HotStyleListener(
    private val adapter: CategoryAdapter,
    private val category: StyleBraraRelCategory
) : StyleItemListener {
    override fun onItemClick(item: StyleBraraRelItem, position: Int) {
            adapter.fragment.onItemSelected(item, category)
    }
    override fun onVideoClick(item: StyleBraraRelItem) {
    }
}
