/*
 * Supplies ViewPager2 pages in one of two modes. Modes 0 and 1 serve a list of prebuilt fragments
 * held in items. The BananaFragment constructor sets mode 2, which has two fixed pages created on
 * demand. In each mode, getItemId and containsItem use the same id scheme, so FragmentStateAdapter
 * can match saved state to pages.
 */
package app.alledor.callback

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment

class ModePagerAdapter : FragmentStateAdapter {
    @JvmField
    val mode: Int

    /**
     * Holds an ArrayList of Fragment in modes 0 and 1, and the BananaFragment in mode 2; each list
     * branch casts it.
     */
    @JvmField
    val items: Any

    constructor(fragment: Fragment, mode: Int) : super(fragment) {
        this.mode = mode
        this.items = ArrayList<Fragment>()
    }

    constructor(fragment: BananaFragment) : super(fragment) {
        this.mode = 2
        this.items = fragment
    }

    override fun containsItem(itemId: Long): Boolean {
        return when (mode) {
            // Ids are fragment hash codes, as in getItemId, so an id counts as present only while
            // its fragment is in the list.
            0, 1 -> (items as ArrayList<Fragment>).any { it.hashCode().toLong() == itemId }
            else -> itemId in 0.toLong()..1.toLong()
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            0, 1 -> (items as ArrayList<Fragment>)[position]
            else -> when (position) {
                0 -> {
                    val f = TextToImageFragment()
                    // Passes "type" as an explicit null argument.
                    f.arguments = bundleOf("type" to null)
                    f
                }
                1 -> MultiImageFragment()
                else -> throw IllegalArgumentException("Invalid pos $position")
            }
        }
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0, 1 -> (items as ArrayList<Fragment>).size
            else -> 2
        }
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            0, 1 -> (items as ArrayList<Fragment>)[position].hashCode().toLong()
            else -> position.toLong()
        }
    }
}
