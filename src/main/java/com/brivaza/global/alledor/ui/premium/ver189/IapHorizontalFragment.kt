/*
 * Shows a paywall with three plan cards, keeps the chosen base plan id in basePlanId and passes it
 * to ProxPurchase.buy when Continue is tapped. initView runs first: it records startTime, copies
 * the placement from the nav args into idPlacement, preselects the weekly card and logs the show
 * event. onPostViewCreated then attaches the click listeners. Every analytics event name is
 * prefixed with idPlacement, so it has to be set before any event fires. Both closing the screen
 * and a completed purchase leave through handleBackEvent, which picks its exit from idPlacement.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs

import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentIapHorizontalBinding
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.rainbow

class IapHorizontalFragment : BaseBindingFragment<FragmentIapHorizontalBinding>() {
    /**
     * Set in initView. The close handler subtracts it from the current time to log how long the
     * screen was shown.
     */
    private var startTime = 0L

    private val args: IapHorizontalFragmentArgs by navArgs()

    /**
     * Compares idPlacement exactly, case included, with DS_Splash. For that placement it starts
     * MainActivity and finishes the host activity. For any other placement it navigates with the
     * generated action through navigateSafely.
     */
    private fun handleBackEvent() {
        if (idPlacement == "DS_Splash") {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        } else {
            val action = IapVerticalFragmentDirections.actionFragmentIapVerticalToNavHome()
            navigateSafely(R.id.usPremiumFragment, action)
        }
    }

    /**
     * Starts as the weekly id, so tapping Continue before choosing a card buys the card that
     * initView preselects.
     */
    private var basePlanId = "alledor-and-weekly-1-59"
    var idPlacement: String = ""
    fun isFullscreen() = true
    override fun createBinding() = FragmentIapHorizontalBinding.inflate(layoutInflater)

    /**
     * Restyles all three cards on each call. Only selectView gets the selected style, full weight
     * and full percent height. The other two drop to weight 0.8 and 90% height. A card whose
     * params are not ConstraintLayout params changes style only, not size.
     */
    private fun setEventIapClick(selectView: CustomItemIapHorizontal) {
        val listView = mutableListOf(binding.iapYearly, binding.iapWeekly, binding.iapLifetime)
        listView.forEach { view ->
            view.applySelectedStyle(view == selectView)

            // Điều chỉnh layout params để tạo hiệu ứng scale
            val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.let { params ->
                // Đặt horizontal weight để tạo hiệu ứng tỷ lệ
                params.horizontalWeight = if (view == selectView) 1f else 0.8f
                params.matchConstraintPercentHeight = if (view == selectView) 1f else 0.9f
                // Reassigning the params is what makes the view lay itself out again with the new
                // values.
                view.layoutParams = params
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.let { f ->
            ViewCompat.setOnApplyWindowInsetsListener(f.ibClose) { v, insets ->
                applyStatusBarInsets(v, insets)
            }
            startTime = System.currentTimeMillis()
            // Must run before any logging, because every event name begins with this value. The
            // click event is skipped for DS_Splash.
            idPlacement = args.from
            if (!idPlacement.equals("DS_Splash", false)) {
                logFirebaseEvent("${idPlacement}_ClickItemIAP")
            }
            // Matches the default basePlanId, so the highlighted card and the plan that gets
            // bought agree from the start.
            setEventIapClick(f.iapWeekly)

            f.tvCaption.rainbow().palette {
                +contextColor(R.color.color_gradient_3)
                +contextColor(R.color.color_gradient_4)
            }.shade()
            f.tvCaption2.rainbow().palette {
                +contextColor(R.color.color_gradient_3)
                +contextColor(R.color.color_gradient_4)
            }.shade()

            logFirebaseEvent("${idPlacement}_Show")
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.let { f ->
            f.ibClose.setOnSingleClickListener {
                logFirebaseEvent("${idPlacement}_IAPClose")
                val endTime = System.currentTimeMillis()
                val totalTimeShowIAP = endTime - startTime
                // Integer division truncates to whole seconds, so 2999 ms is logged as
                // _TotalTimeShowIAP_2.
                logFirebaseEvent("${idPlacement}_TotalTimeShowIAP_${totalTimeShowIAP / 1000}")
                handleBackEvent()
            }

            f.iapWeekly.setOnSingleClickListener {
                // The same id is passed to ProxPurchase.buy and embedded in the event name.
                basePlanId = "alledor-and-weekly-1-59"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(f.iapWeekly)
            }

            f.iapYearly.setOnSingleClickListener {
                basePlanId = "alledor-and-yearly-7-99"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(f.iapYearly)
            }

            f.iapLifetime.setOnSingleClickListener {
                basePlanId = "alledor_lifetime_11.99"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(f.iapLifetime)
            }
            f.tvTermOfUse.setOnSingleClickListener {
                with(CommonUtils) { openUrlInFragment("https://legal.example/ai_art/terms_of_service.html") }
            }
            f.tvAppPrivacy.setOnSingleClickListener {
                with(CommonUtils) { openUrlInFragment("https://legal.example/Privacy/Privacy.html") }
            }
            f.tvRestore.setOnSingleClickListener {
                // Restore opens the store's subscription page and does not call ProxPurchase.
                with(CommonUtils) { openUrlInFragment("https://play.google.com/store/account/subscriptions") }
            }
            f.btContinue.setOnSingleClickListener {
                logFirebaseEvent("${idPlacement}_ShowPopupSystem")
                // Four callbacks follow the activity and the plan id. The first logs
                // PayFailTryCatch and ignores its two arguments, the second does nothing and the
                // third logs PayFail. Only the last one logs PayDone and leaves the screen, so
                // after a failure the paywall stays open.
                ProxPurchase.buy(
                    requireActivity(),
                    basePlanId,
                    { _, _ ->
                        logFirebaseEvent("${idPlacement}_PayFailTryCatch")
                    }, {}, {
                        logFirebaseEvent("${idPlacement}_PayFail")
                    },
                    {
                        logFirebaseEvent("${idPlacement}_PayDone")
                        handleBackEvent()
                    })

            }

        }

    }

    companion object {
        // Helper function to handle insets application
        private fun applyStatusBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the top padding is replaced with the status-bar inset, and the other sides stay
            // as they are. Setting the value rather than adding to it keeps repeated inset
            // dispatches from stacking padding. The insets are returned unchanged.
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top,
                view.paddingRight,
                view.paddingBottom
            )
            return insets
        }
    }
}
