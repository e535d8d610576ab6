/*
 * Adapts one helper to both pager kinds. Kind 0 treats the attached view and adapter as ViewPager2
 * and RecyclerView.Adapter; any other kind treats them as ViewPager and PagerAdapter.
 */
package app.pager.adapter

import androidx.appcompat.widget.z1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.alledor.trending.ViewPagerAdapterObservable
import app.callbacks.DataChangeCallback
import app.dispatch4.VideoPlayerHelper
import app.observers.AdapterObservable
import app.requests.AdRequestParams

// kind 0 works with a ViewPager2, any other value with a ViewPager
class PagerAdapterBridge2(val kind: Int) : VideoPlayerHelper() {
    /**
     * Passing an attachable of the other pager type throws ClassCastException, since each branch
     * casts without checking.
     */
    override fun getAdapter(attachable: Any): Any? = when (kind) {
        0 -> (attachable as ViewPager2).adapter
        else -> (attachable as ViewPager).adapter
    }

    override fun registerDataObserver(attachable: Any, adapter: Any, onChanged: DataChangeCallback) {
        when (kind) {
            // The onChanged callback is wrapped in an observer that matches the adapter type, so
            // data changes reach it from either pager kind.
            0 -> (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(t0_2(onChanged, 2))
            else -> (adapter as PagerAdapter).registerDataSetObserver(z1_2(onChanged, 2))
        }
    }

    override fun createAdapterObservable(attachable: Any, adapter: Any): AdapterObservable {
        return when (kind) {
            0 -> ViewPagerAdapterObservable(attachable as ViewPager2, 10)
            else -> AdRequestParams(attachable as ViewPager)
        }
    }
}
