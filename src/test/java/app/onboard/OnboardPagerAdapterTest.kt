/*
 * Checks that OnboardPagerAdapter rebinds a reused view holder. One holder is bound to page 0 and
 * then to page 1, and it must show the second page's title, as a recycled page would.
 */
package app.onboard

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.onboard.OnboardData
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardPagerAdapterTest {

    @Test
    fun aRecycledPageShowsThePageItIsBoundTo() {
        // The adapter's layout is inflated with a Material Components theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        // Both pages share one image, so only their texts tell them apart.
        val pages = arrayListOf(OnboardData("First", "one", img = R.drawable.nophotos), OnboardData("Second", "two", img = R.drawable.nophotos))
        val owner = Onboarding2Fragment()
        val adapter = OnboardPagerAdapter(pages, context, owner, owner)
        // View type 0. The holder is created once and reused for both binds below.
        val holder = adapter.createViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals("Second", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
