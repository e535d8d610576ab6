/*
 * Fragment base that owns a view binding, sets the app locale before inflation and runs setup
 * hooks once the view exists. onCreateView builds the locale from the current language and the
 * stored country and updates the resources. It then inflates through inflateBinding, so inflated
 * text uses that locale. onViewCreated then calls initViews, initData and initListeners in that
 * order. The banner fields are shared with LoadBannerCallback and with the purchase action set on
 * each resume. They are cleared together with the binding in onDestroyView.
 */
package com.brivaza.global.alledor.common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.orhanobut.hawk.Hawk
import app.ads.LocaleHelper
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Locale

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding is only meaningful between
     * those two calls.
     */
    private var binding: T? = null
    @Suppress("UNCHECKED_CAST")
    fun getBinding(): T = binding as T
    /**
     * Registered in a property initializer because registration has to happen before the fragment
     * is created; the result callback does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }
    var bannerAds: BannerAds<*>? = null
    var bannerContainer: FrameLayout? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val language = LocaleHelper.getCurrentLanguage()
        var country = Hawk.get("country", "")
        // A stored country containing control characters is discarded
        for (i in country.indices) {
            if (country[i].code < 32) {
                Hawk.delete("country")
                break
            }
        }
        // Keeps only letters, takes the first two and uppercases them; an empty language falls
        // back to en below.
        val savedLanguage = extractLetterCode(language)
        val savedCountry = extractLetterCode(country)

        val locale = if (savedCountry.isNotEmpty()) {
            Locale(savedLanguage.ifEmpty { "en" }, savedCountry)
        } else {
            Locale(savedLanguage.ifEmpty { "en" })
        }

        // ✅ Cập nhật locale
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        LocaleHelper.applySavedLocale(requireContext())
        binding = inflateBinding()
        return getBinding().root
    }

    /**
     * Subclasses that override this must call super, or the three hooks will not run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        initListeners()
    }

    abstract fun inflateBinding(): T
    open fun initViews() {}
    open fun initData() {}
    open fun initListeners() {}
    final override fun onDestroyView() {
        super.onDestroyView()
        super.onDestroyView()
        // Dropping these references keeps no view or ad objects alive after the view is gone.
        bannerContainer = null
        bannerAds = null
        binding = null
        try {
            context?.unregisterReceiver(null)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume passes ProxPurchase an action that empties the banner container and
        // destroys the banner ad. Errors inside it are only printed.
        ProxPurchase.setActionPurchase({
            try {
                bannerContainer?.removeAllViews()
                bannerAds?.destroyAds()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
    }

    companion object {
        private fun extractLetterCode(input: String): String {
            val sb = StringBuilder()
            for (ch in input) {
                if (ch.isLetter()) {
                    sb.append(ch)
                }
            }
            return sb.toString().take(2).uppercase()
        }

    }
}
