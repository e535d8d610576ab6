/*
 * Runs the settings screen. It builds its view binding by hand, wires each settings row to a click
 * action and keeps the premium banner and the premium-code rows in line with the stored code,
 * remote config and purchase state. createBinding inflates the layout and refuses to continue if a
 * required view is missing. refreshPremiumUi runs on every resume: it recomputes removeAds and
 * then calls onResumeAds, so the banner and the two code rows are always set together.
 * sizeDialogWindow and openUrl are public helpers with no caller in this file.
 */
package com.brivaza.global.alledor.ui.main.setting

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.setting.HiltSettingFragmentBase
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentSettingBinding
import app.setting.SettingClickHandler
import androidx.appcompat.app.AlertDialog
import app.ads.LocaleHelper
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import app.main.ui.MainViewModel
import java.util.Locale
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class SettingFragment : HiltSettingFragmentBase<FragmentSettingBinding>() {

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun createBinding(): FragmentSettingBinding {
        // The layout is inflated with no parent, so its root must be a LinearLayoutCompat.
        // Otherwise the cast inside the run block throws ClassCastException instead of the
        // missing-view error.
        val rootView = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = R.id.btFAQ
        // Each lookup leaves the run block on null and falls through to the throw below. The
        // return statement inside the block exits createBinding directly, because run is inline.
        run {
            val btFAQ = ViewBindings.findChildViewById<View>(rootView, R.id.btFAQ) as LinearLayoutCompat? ?: return@run
            // missingId is updated before each lookup, so it always names the view being checked.
            // For example, if btFAQ and cl_premium are found but img_back is not, the exception
            // names img_back.
            missingId = R.id.cl_premium
            val clPremium = ViewBindings.findChildViewById<View>(rootView, R.id.cl_premium) as ConstraintLayout? ?: return@run
            missingId = R.id.img_back
            val imgBack = ViewBindings.findChildViewById<View>(rootView, R.id.img_back) as AppCompatImageView? ?: return@run
            missingId = R.id.imvIcon
            // Only checked for presence, since FragmentSettingBinding does not take this view. The same
            // holds for every other lookup whose result is discarded.
            ViewBindings.findChildViewById<View>(rootView, R.id.imvIcon) as AppCompatImageView? ?: return@run
            missingId = R.id.imvSwitch
            ViewBindings.findChildViewById<View>(rootView, R.id.imvSwitch) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_crown
            ViewBindings.findChildViewById<View>(rootView, R.id.iv_crown) as AppCompatImageView? ?: return@run
            missingId = R.id.layout_language
            val layoutLanguage =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_language) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_policy
            val layoutPolicy =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_policy) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_premium_code
            val layoutPremiumCode =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_premium_code) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_premium_code_cancel
            val layoutPremiumCodeCancel =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_premium_code_cancel) as LinearLayoutCompat?
                    ?: return@run
            missingId = R.id.layout_rating
            val layoutRating =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_rating) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_share
            val layoutShare =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_share) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_term_of_use
            val layoutTermOfUse =
                ViewBindings.findChildViewById<View>(rootView, R.id.layout_term_of_use) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_themes
            ViewBindings.findChildViewById<View>(rootView, R.id.layout_themes) as ConstraintLayout? ?: return@run
            missingId = R.id.tv1
            ViewBindings.findChildViewById<View>(rootView, R.id.tv1) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_language
            val tvLanguage = ViewBindings.findChildViewById<View>(rootView, R.id.tv_language) as TextView? ?: return@run
            missingId = R.id.tvMode
            ViewBindings.findChildViewById<View>(rootView, R.id.tvMode) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title_1
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_title_1) as TextView? ?: return@run
            missingId = R.id.tv_title_2
            ViewBindings.findChildViewById<View>(rootView, R.id.tv_title_2) as TextView? ?: return@run
            // This is reached only when all nineteen lookups succeed.
            return FragmentSettingBinding(
                rootView as LinearLayoutCompat,
                btFAQ, clPremium, imgBack, layoutLanguage, layoutPolicy,
                layoutPremiumCode, layoutPremiumCodeCancel, layoutRating, layoutShare,
                layoutTermOfUse, tvLanguage
            )
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into its
        // full resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        // Logs the screen-view event, then shows the current language and the banner state.
        Analytics.logEvent("Setting_View", null)
        // The stored language tag is rendered in the device's current default locale. For example,
        // a tag of "fr" shows as "French" when the default is English.
        val currentLanguage =
            Locale.forLanguageTag(LocaleHelper.getCurrentLanguage()).getDisplayName(Locale.getDefault())

        binding.tvLanguage.text = currentLanguage

        // removeAds comes from the base class. When it is true, the premium banner is hidden and
        // nothing else is done.
        if (removeAds) {
            binding.clPremium.hide()
            return
        }
        binding.clPremium.show()
    }

    /**
     * This uses the same banner rule as setupObservers. refreshPremiumUi calls it after it has
     * updated removeAds.
     */
    override fun onResumeAds() {
        if (removeAds) {
            binding.clPremium.hide()
            return
        }
        binding.clPremium.show()
    }

    override fun setupViews() {
        binding.apply {
            // The rows run SettingClickHandler: 0 back, 1 premium, 2 redeem a premium code, 3 cancel
            // the code, 4 language, 5 terms, 6 privacy, 7 share, 8 rating.
            imgBack.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 0))
            clPremium.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 1))
            layoutPremiumCode.setOnSingleClickListener {
                // The tap is ignored once the fragment is detached from its activity.
                val activity = activity ?: return@setOnSingleClickListener
                val showCodePremium = RemoteConfigRepository().isShowCodePremium()
                // This repeats the visibility rule from refreshPremiumUi at tap time. It only
                // proceeds when remote config allows codes and no activation expiry is stored.
                if (!showCodePremium || PremiumCodeStore.getActivationExpiry(activity) != null) return@setOnSingleClickListener
                Analytics.logEvent("SettingPageClickPremiumCode", null)
                // The handler is invoked directly with the tapped view, so the analytics event
                // above is logged first.
                SettingClickHandler(this@SettingFragment, 2).invoke(it)
            }
            layoutPremiumCodeCancel.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 3))
            btFAQ.setOnClickListener {
                try {
                    // Opens the FAQ page through any app that handles ACTION_VIEW.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://faq.example/setting")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    // If no app can take the intent, startActivity throws. The exception text is
                    // shown in a toast instead of crashing.
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            layoutTermOfUse.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 5))
            layoutPolicy.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 6))
            layoutLanguage.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 4))
            layoutRating.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 8))
            layoutShare.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 7))
        }
    }

    override fun onResume() {
        super.onResume()
        // The premium rows and banner are recomputed every time the screen resumes, not only when
        // it is created.
        refreshPremiumUi()
    }

    fun refreshPremiumUi() {
        // binding needs a live view, so calls made while the fragment is detached or has no view
        // return without changes.
        if (!isAdded || view == null) return
        val ctx = requireContext()
        // Any stored expiry counts as an active code. Its value is not compared with the current
        // time here.
        val hasCode = PremiumCodeStore.getActivationExpiry(ctx) != null
        val showCodePremium = RemoteConfigRepository().isShowCodePremium()
        // If codes are disabled in remote config, both rows are gone. If they are enabled, the
        // redeem row shows without a code and the cancel row shows with one.
        binding.layoutPremiumCode.visibility =
            if (showCodePremium && !hasCode) View.VISIBLE else View.GONE
        binding.layoutPremiumCodeCancel.visibility =
            if (showCodePremium && hasCode) View.VISIBLE else View.GONE
        // Either a stored code or a purchase removes ads, and onResumeAds then hides the banner.
        removeAds = hasCode || ProxPurchase.isRemoveAds()
        onResumeAds()
    }

    /**
     * Sizes a dialog to the screen width minus a 48dp margin, capped at 560dp. Its height wraps
     * its content.
     */
    fun sizeDialogWindow(dialog: AlertDialog) {
        val window = dialog.window ?: return
        // Replaces the window's default background so only the dialog's own layout background
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val metrics = requireContext().resources.displayMetrics
        val maxWidthPx = (560 * metrics.density).toInt()
        val marginPx = (48 * metrics.density).toInt()
        // For example, with density 2.0 and a 1080px wide screen, the margin is 96px and the cap
        // is 1120px, so the width is 984px. On a 2560px wide screen the result is capped at
        // 1120px. coerceAtLeast(1) keeps the width positive when the screen is narrower than the
        // margin.
        val widthPx = (metrics.widthPixels - marginPx).coerceAtLeast(1).coerceAtMost(maxWidthPx)
        window.setLayout(widthPx, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Uri.parse does not validate the string, so a bad URL only fails when startActivity finds no
     * handler. That error is then shown in a toast.
     */
    fun openUrl(url: String) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
