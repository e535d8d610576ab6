/*
 * Inflates app layouts through a Material-themed inflater and checks that data binding returns the
 * generated binding classes, with their fields bound to the right view ids. One test walks every
 * layout resource, keeps each one whose root carries a layout/ tag, and requires every such layout
 * to inflate through DataBindingUtil.
 */
package com.brivaza.global.alledor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brivaza.global.alledor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * Wrapped in a MaterialComponents theme so that layouts using Material widgets can inflate.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
    )

    @Test
    fun dataBindingInflateReturnsTheAppBindingWithItsViews() {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_detail_image, null, false)
        // The cast fails unless the generated Impl class itself is returned.
        val detail = binding as FragmentDetailImageBindingImpl
        assertEquals(R.id.ad_container, detail.adContainer.id)
        assertEquals(R.id.img_back, detail.imgBack.id)
        assertEquals(R.id.tvStep, detail.tvStep.id)
        // getBinding on the root must return this same binding object.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // A binding class's own static inflate is checked as well as DataBindingUtil.inflate.
        val splash = FragmentSplashNewBinding.inflate(inflater)
        assertEquals(R.id.layoutProgress, splash.layoutProgress.id)
        assertEquals(R.id.frAdsBottom, splash.frAdsBottom.id)
    }

    @Test
    fun everyDataBindingLayoutInflatesThroughTheMapper() {
        val inflated = R.layout::class.java.fields.mapNotNull { field ->
            val id = field.getInt(null)
            // Layouts that fail plain inflation are skipped. Only the root's tag decides which
            // layouts count as data-binding layouts.
            val probe = try { inflater.inflate(id, null, false) } catch (e: Exception) { null }
            val tag = probe?.tag as? String
            if (tag == null || !tag.startsWith("layout/")) return@mapNotNull null
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, null, false)
            assertNotNull(field.name, binding)
            field.name
        }
        // The floor of more than 90 fails the test if the walk stops finding the tagged layouts.
        assertTrue(inflated.size > 90)
    }

    @Test
    fun viewBindingInflateFindsItsViews() {
        // The slider item binds its included native-ad layout through the data-binding mapper.
        val binding = LayoutItemAdsBannerSliderBinding.inflate(inflater, null)
        assertEquals(R.id.fl_ads, binding.flAds.id)
    }
}
