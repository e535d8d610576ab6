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
import com.brinedor.purchase.PurchaseUtils
import core.ViewBindingBase
import app.ui.binding.SettingBinding
import dialogs.AppDialog
import extensions.onClick
import app.ads.LocaleHelper
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import utils.ViewUtils
import app.main.ui.MainViewModel
import views.ViewFinder
import java.util.Locale

class SettingFragment : HiltSettingFragmentBase<SettingBinding>() {

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun createBinding(): ViewBindingBase {
        val rootView = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = R.id.btFAQ
        // Each required view is looked up in turn, and missingId is set before every lookup. A
        // null result leaves the run block through return@run with missingId naming the view that
        // was absent.
        run {
            val btFAQ = ViewFinder.findById(R.id.btFAQ, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.cl_premium
            val clPremium = ViewFinder.findById(R.id.cl_premium, rootView) as ConstraintLayout? ?: return@run
            missingId = R.id.img_back
            val imgBack = ViewFinder.findById(R.id.img_back, rootView) as AppCompatImageView? ?: return@run
            missingId = R.id.imvIcon
            // Only checked for presence, since SettingBinding does not take this view. The same
            // holds for every other lookup whose result is discarded.
            ViewFinder.findById(R.id.imvIcon, rootView) as AppCompatImageView? ?: return@run
            missingId = R.id.imvSwitch
            ViewFinder.findById(R.id.imvSwitch, rootView) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_crown
            ViewFinder.findById(R.id.iv_crown, rootView) as AppCompatImageView? ?: return@run
            missingId = R.id.layout_language
            val layoutLanguage =
                ViewFinder.findById(R.id.layout_language, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_policy
            val layoutPolicy =
                ViewFinder.findById(R.id.layout_policy, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_premium_code
            val layoutPremiumCode =
                ViewFinder.findById(R.id.layout_premium_code, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_premium_code_cancel
            val layoutPremiumCodeCancel =
                ViewFinder.findById(R.id.layout_premium_code_cancel, rootView) as LinearLayoutCompat?
                    ?: return@run
            missingId = R.id.layout_rating
            val layoutRating =
                ViewFinder.findById(R.id.layout_rating, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_share
            val layoutShare =
                ViewFinder.findById(R.id.layout_share, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_term_of_use
            val layoutTermOfUse =
                ViewFinder.findById(R.id.layout_term_of_use, rootView) as LinearLayoutCompat? ?: return@run
            missingId = R.id.layout_themes
            ViewFinder.findById(R.id.layout_themes, rootView) as ConstraintLayout? ?: return@run
            missingId = R.id.tv1
            ViewFinder.findById(R.id.tv1, rootView) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_language
            val tvLanguage = ViewFinder.findById(R.id.tv_language, rootView) as TextView? ?: return@run
            missingId = R.id.tvMode
            ViewFinder.findById(R.id.tvMode, rootView) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title_1
            ViewFinder.findById(R.id.tv_title_1, rootView) as TextView? ?: return@run
            missingId = R.id.tv_title_2
            ViewFinder.findById(R.id.tv_title_2, rootView) as TextView? ?: return@run
            // This return leaves createBinding itself, so the throw below is reached only when
            // some lookup came back null.
            return SettingBinding(
                rootView as LinearLayoutCompat,
                btFAQ, clPremium, imgBack, layoutLanguage, layoutPolicy,
                layoutPremiumCode, layoutPremiumCodeCancel, layoutRating, layoutShare,
                layoutTermOfUse, tvLanguage
            )
        }
        // Converts the numeric id into its resource name so the exception message names the absent
        // view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        Analytics.logEvent("Setting_View", null)
        // Renders the stored language tag in the device's default locale, for example tag "fr"
        // with an English default shows "French".
        val currentLanguage =
            Locale.forLanguageTag(LocaleHelper.getSelectedLanguage()).getDisplayName(Locale.getDefault())

        binding.tvLanguage.text = currentLanguage

        if (isPremium) {
            ViewUtils.hide(binding.clPremium)
            return
        }
        ViewUtils.show(binding.clPremium)
    }

    override fun onResumeAds() {
        if (isPremium) {
            ViewUtils.hide(binding.clPremium)
            return
        }
        ViewUtils.show(binding.clPremium)
    }

    override fun setupViews() {
        binding.apply {
            imgBack.onClick {
                val intent = Intent()
                // Reports RESULT_OK with an empty intent to the caller before the activity closes.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            clPremium.onClick {
                navigate(SettingFragmentDirections.actionToPremiumFragment(SOURCE_APP_SETTING))
            }
            layoutPremiumCode.onClick {
                val activity = activity ?: return@onClick
                val showCodePremium = RemoteConfigRepository().isShowCodePremium()
                // Uses the same rule as the visibility of layoutPremiumCode, so the event is
                // logged only while the row should be showing.
                if (!showCodePremium || PremiumCodeStore.getActivationExpiry(activity) != null) return@onClick
                Analytics.logEvent("SettingPageClickPremiumCode", null)
            }
            layoutPremiumCodeCancel.onClick {
                val activity = activity ?: return@onClick
                val showCodePremium = RemoteConfigRepository().isShowCodePremium()
                if (!showCodePremium || PremiumCodeStore.getActivationExpiry(activity) == null) return@onClick
                // The code is revoked before the refresh, so the refresh sees no expiry, swaps the
                // two rows and recomputes isPremium.
                PremiumCodeStore.revokePremiumCode(activity)
                refreshPremiumUi()
            }
            btFAQ.setOnClickListener {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://faq.example/setting")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            layoutTermOfUse.onClick {
                openUrl("https://terms.example/termofuse.html")
            }
            layoutPolicy.onClick {
                navigate(SettingFragmentDirections.actionToPoliciesFragment())
            }
            layoutLanguage.onClick {
                navigate(SettingFragmentDirections.actionToChooseLanguageFragment(SOURCE_APP_SETTING))
            }
            layoutRating.onClick {
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context?.packageName}")
                    )
                )
            }
            layoutShare.onClick {
                val appPackageName: String = requireContext().packageName

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT,
                    "Let me recommend you this application" + "\n\n"
                            + "https://play.google.com/store/apps/details?id=".plus(appPackageName))
                startActivity(Intent.createChooser(intent, context?.resources?.getString(R.string.app_share_text)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the code expiry, remote config and purchase state every time the fragment
        // resumes, so the rows and banner follow the current state.
        refreshPremiumUi()
    }

    fun refreshPremiumUi() {
        // refreshPremiumUi runs from onResume and from a click handler, and it touches binding, so
        // it stops unless the fragment is attached and has a view.
        if (!isAdded || view == null) return
        val ctx = requireContext()
        val hasCode = PremiumCodeStore.getActivationExpiry(ctx) != null
        val showCodePremium = RemoteConfigRepository().isShowCodePremium()
        // When showCodePremium is true, exactly one of the two code rows is visible. When it is
        // false, both rows are GONE.
        binding.layoutPremiumCode.visibility =
            if (showCodePremium && !hasCode) View.VISIBLE else View.GONE
        binding.layoutPremiumCodeCancel.visibility =
            if (showCodePremium && hasCode) View.VISIBLE else View.GONE
        // Either an active premium code or the remove-ads purchase counts as premium. onResumeAds
        // then shows or hides clPremium to match.
        isPremium = hasCode || PurchaseUtils.isRemoveAds()
        onResumeAds()
    }

    fun sizeDialogWindow(dialog: AppDialog) {
        val window = dialog.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val metrics = requireContext().resources.displayMetrics
        // The width is the screen width minus a 48dp margin, capped at 560dp and never below 1px.
        // For example, density 2.0 and 1080px give 1080 − 96 = 984px, under the 1120px cap.
        // Density 1.0 and 1280px give 1232px, capped to 560px.
        val maxWidthPx = (560 * metrics.density).toInt()
        val marginPx = (48 * metrics.density).toInt()
        val widthPx = (metrics.widthPixels - marginPx).coerceAtLeast(1).coerceAtMost(maxWidthPx)
        window.setLayout(widthPx, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    fun openUrl(url: String) {
        // Launch failures, such as no app handling the URL, are shown as a toast instead of
        // propagating.
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
