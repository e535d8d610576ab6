package com.brivaza.global.alledor.ui.premium.ver190

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.iap.click.SecondOneActionClick
import app.iap.click.SecondOnePlanClick
import callbacks.InsetsCallback
import clicks.ViewClickUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brinedor.purchase.PurchaseUtils
import app.ui.binding.IapSecondOneBinding
import extensions.ViewExtensions
import insets.ViewInsets
import layouts.FeatureBinding
import navigation.NavigationUtils
import views.ViewFinder

class IAPSecondOneActivity : BaseIAPActivity<IapSecondOneBinding>() {
    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    /**
     * Plain field with no setter logic, so assigning it refreshes nothing by itself. Its default
     * is the monthly product that initViews preselects.
     */
    @JvmField
    var productId: String = "alledor-and-monthly-v190-add20"

    override fun initViews2() {
        binding.apply {
            // Both weekly price views show the same product's price, and the two yearly views
            // below do the same. Changing a product id means editing both lines.
            priceWeekText.text = PurchaseUtils.getPrice("alledor-and-weekly-v190-add20")
            priceWeek2Text.text = PurchaseUtils.getPrice("alledor-and-weekly-v190-add20")
            priceYearText.text = PurchaseUtils.getPrice("alledor-and-yearly-v190-add20")
            priceYear2Text.text = PurchaseUtils.getPrice("alledor-and-yearly-v190-add20")
            priceMonthText.text = PurchaseUtils.getPrice("alledor-and-monthly-v190-add20")
            // The per-week text is built from the monthly product with the factor 4F. Any change
            // of monthly product id has to be made here too.
            pricePerWeekText.text = BaseIAPActivity.formatPrice("alledor-and-monthly-v190-add20", 4F)
        }
    }

    override fun initViews() {
        binding.apply {
            // Action codes on this screen: 0 close, 1 terms, 2 privacy, 3 restore, 4 continue.
            ViewClickUtils.setClickListener(closeButton, SecondOneActionClick(this@IAPSecondOneActivity, 0))
            // Monthly is preselected to match the default productId, which is the monthly product.
            // initListeners applies the same selection again, so monthly is highlighted whichever
            // of the two runs first.
            selectPlan(iapMonth)
            // The integer is the plan index passed to the handler: weekly 0, monthly 1, yearly 2.
            // Keep these in step with how the handler maps each index.
            ViewClickUtils.setClickListener(iapWeekly, SecondOnePlanClick(this@IAPSecondOneActivity, this, 0))
            ViewClickUtils.setClickListener(iapMonth, SecondOnePlanClick(this@IAPSecondOneActivity, this, 1))
            ViewClickUtils.setClickListener(iapYearly, SecondOnePlanClick(this@IAPSecondOneActivity, this, 2))
            ViewClickUtils.setClickListener(termOfUseText, SecondOneActionClick(this@IAPSecondOneActivity, 1))
            ViewClickUtils.setClickListener(appPrivacyText, SecondOneActionClick(this@IAPSecondOneActivity, 2))
            ViewClickUtils.setClickListener(restoreText, SecondOneActionClick(this@IAPSecondOneActivity, 3))
            ViewClickUtils.setClickListener(continueButton, SecondOneActionClick(this@IAPSecondOneActivity, 4))
        }
    }

    /**
     * isSelected is written on all three views and is true only for the one equal to the argument.
     * Passing any other view leaves none selected.
     */
    fun selectPlan(selected: LinearLayout) {
        listOf(binding.iapYearly, binding.iapWeekly, binding.iapMonth).forEach {
            it.isSelected = it == selected
        }
    }

    override fun initListeners() {
        selectPlan(binding.iapMonth)
        ViewInsets.setOnApplyWindowInsetsListener(binding.closeButton, InsetsCallback(18))
        updateCoinInfo()
    }

    fun updateCoinInfo() {
        binding.apply {
            if (NavigationUtils.hasCoins()) {
                // productId is read at call time, so changing it later leaves these texts stale
                // until this method runs again.
                val coins = BaseIAPActivity.getCoinAmount(productId)
                (feature.extra as AppCompatTextView).text = String.format(getString(R.string.s_coin), coins)
                coinDescText.text = String.format(getString(R.string.got_s_coin_to_generate_all_feature), coins)
            } else {
                ViewExtensions.hide(coinDescText)
                (feature.extra as AppCompatTextView).text = getString(R.string.text_unlimited_generate_time)
            }
        }
    }

    // Binds the layout's views by id and fails on the first one that is missing
    override fun createBinding(): IapSecondOneBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_second_one, null, false)
        // id always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that exact view.
        var id = R.id.bt_continue
        // A view that exists with a different type makes the nullable cast throw
        // ClassCastException, which skips the missing-view message.
        val continueButton = ViewFinder.findChildViewById(R.id.bt_continue, view) as AppCompatButton?
        if (continueButton != null) {
            id = R.id.cl_iap_item
            // Checked but not kept in the binding, like iv_fade, iv_image_iap, ll_iap_desc and
            // tv_caption below. A layout without any of them still fails here.
            if ((ViewFinder.findChildViewById(R.id.cl_iap_item, view) as LinearLayout?) != null) {
                id = R.id.feature
                // Looked up as a plain View and wrapped by FeatureBinding.bind before the
                // remaining lookups. Its extra view is later cast to AppCompatTextView in
                // updateCoinInfo.
                val featureView = ViewFinder.findChildViewById(R.id.feature, view)
                if (featureView != null) {
                    val feature = FeatureBinding.bind(featureView)
                    id = R.id.iapMonth
                    val iapMonth = ViewFinder.findChildViewById(R.id.iapMonth, view) as LinearLayout?
                    if (iapMonth != null) {
                        id = R.id.iapWeekly
                        val iapWeekly = ViewFinder.findChildViewById(R.id.iapWeekly, view) as LinearLayout?
                        if (iapWeekly != null) {
                            id = R.id.iapYearly
                            val iapYearly = ViewFinder.findChildViewById(R.id.iapYearly, view) as LinearLayout?
                            if (iapYearly != null) {
                                id = R.id.ib_close
                                val closeButton = ViewFinder.findChildViewById(R.id.ib_close, view) as AppCompatImageButton?
                                if (closeButton != null) {
                                    id = R.id.iv_fade
                                    if ((ViewFinder.findChildViewById(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                                        id = R.id.iv_image_iap
                                        if ((ViewFinder.findChildViewById(R.id.iv_image_iap, view) as AppCompatImageView?) != null) {
                                            id = R.id.ll_iap_desc
                                            if ((ViewFinder.findChildViewById(R.id.ll_iap_desc, view) as LinearLayoutCompat?) != null) {
                                                id = R.id.tv_app_privacy
                                                val appPrivacyText = ViewFinder.findChildViewById(R.id.tv_app_privacy, view) as TextView?
                                                if (appPrivacyText != null) {
                                                    id = R.id.tv_caption
                                                    if ((ViewFinder.findChildViewById(R.id.tv_caption, view) as TextView?) != null) {
                                                        id = R.id.tvDesCoin
                                                        val coinDescText = ViewFinder.findChildViewById(R.id.tvDesCoin, view) as AppCompatTextView?
                                                        if (coinDescText != null) {
                                                            id = R.id.tvPriceMonth
                                                            val priceMonthText = ViewFinder.findChildViewById(R.id.tvPriceMonth, view) as AppCompatTextView?
                                                            if (priceMonthText != null) {
                                                                id = R.id.tvPricePerWeek
                                                                val pricePerWeekText = ViewFinder.findChildViewById(R.id.tvPricePerWeek, view) as AppCompatTextView?
                                                                if (pricePerWeekText != null) {
                                                                    id = R.id.tvPriceWeek
                                                                    val priceWeekText = ViewFinder.findChildViewById(R.id.tvPriceWeek, view) as AppCompatTextView?
                                                                    if (priceWeekText != null) {
                                                                        id = R.id.tvPriceWeek2
                                                                        val priceWeek2Text = ViewFinder.findChildViewById(R.id.tvPriceWeek2, view) as AppCompatTextView?
                                                                        if (priceWeek2Text != null) {
                                                                            id = R.id.tvPriceYear
                                                                            val priceYearText = ViewFinder.findChildViewById(R.id.tvPriceYear, view) as AppCompatTextView?
                                                                            if (priceYearText != null) {
                                                                                id = R.id.tvPriceYear2
                                                                                val priceYear2Text = ViewFinder.findChildViewById(R.id.tvPriceYear2, view) as AppCompatTextView?
                                                                                if (priceYear2Text != null) {
                                                                                    id = R.id.tv_restore
                                                                                    val restoreText = ViewFinder.findChildViewById(R.id.tv_restore, view) as TextView?
                                                                                    if (restoreText != null) {
                                                                                        id = R.id.tv_term_of_use
                                                                                        val termOfUseText = ViewFinder.findChildViewById(R.id.tv_term_of_use, view) as TextView?
                                                                                        if (termOfUseText != null) {
                                                                                            // The arguments are positional, and many share a
                                                                                            // type. Swapping two price views still compiles but
                                                                                            // shows each price in the other's place. The root
                                                                                            // cast throws ClassCastException, not the
                                                                                            // missing-view error, if the layout root is not a
                                                                                            // ConstraintLayout.
                                                                                            return IapSecondOneBinding(
                                                                                                view as ConstraintLayout,
                                                                                                continueButton, feature, iapMonth, iapWeekly, iapYearly,
                                                                                                closeButton, appPrivacyText, coinDescText, priceMonthText, pricePerWeekText,
                                                                                                priceWeekText, priceWeek2Text, priceYearText, priceYear2Text, restoreText,
                                                                                                termOfUseText
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The last id tried is turned into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
