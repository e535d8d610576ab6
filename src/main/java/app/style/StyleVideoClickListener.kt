/*
 * Routes item clicks within one StyleBraraRelCategory to the adapter's fragment, pairing each item
 * with that category; video clicks are ignored.
 */
package app.style

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class StyleVideoClickListener(
    val owner: CategoryAdapter,
    val category: BaseStyleCategory.StyleBraraRelCategory
) : StyleItemListener {
    /**
     * The position is not passed on; the fragment gets the item and the captured category.
     */
    override fun onItemClick(item: StyleBraraRelItem, position: Int) {
        owner.fragment.onItemSelected(item, category)
    }

    override fun onVideoClick(item: StyleBraraRelItem) {
    }
}
