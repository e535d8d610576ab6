package com.brivaza.global.alledor.ui.main.aitools.aiexpand.intro

import telverel.BaseAdFragment
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.IntroExpandBinding
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.purchase.PurchaseUtils
import clicks.onClick
import config.RemoteConfig
import extensions.hide
import extensions.show
import navigation.NavigationUtils
import views.ViewFinder

/**
 * Intro screen for the expand tool. Back pops this screen and generate opens the expand editor.
 * The ad icon and the coin row are toggled from purchase state and remote config.
 */
class IntroExpandFragment: BaseAdFragment<IntroExpandBinding>() {
    override fun setupViews() {
        binding.run {
            ibBack.onClick {
                popFragment()
            }

            llGenerate.setOnClickListener {
                NavigationUtils.navigate(requireActivity() , R.id.action_introExpandFragment_to_AIExpandFragment2)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so a purchase made while away hides the ad icon on return.
        if (PurchaseUtils.isRemoveAds()) hide(binding.ivIconAds)
        else show(binding.ivIconAds)
    }

    // Binds the inflated layout; fails on the first required view that is missing.
    override fun createBinding(): IntroExpandBinding {
        val view = layoutInflater.inflate(R.layout.fragment_intro_expand, null, false)
        // id is moved forward before each lookup, so on failure it names the first view that was
        // not found.
        var id = R.id.cl_app_bar
        // cl_app_bar, cl_image_selected, ib_place_holder and tv_title are only checked for
        // presence; the binding does not keep them.
        if (ViewFinder.findChildViewById(R.id.cl_app_bar, view) as ConstraintLayout? != null) {
            id = R.id.cl_image_selected
            if (ViewFinder.findChildViewById(R.id.cl_image_selected, view) as ConstraintLayout? != null) {
                id = R.id.frAds
                val frAds = ViewFinder.findChildViewById(R.id.frAds, view) as FrameLayout?
                if (frAds != null) {
                    id = R.id.ib_back
                    val ibBack = ViewFinder.findChildViewById(R.id.ib_back, view) as AppCompatImageButton?
                    if (ibBack != null) {
                        id = R.id.ib_place_holder
                        if (ViewFinder.findChildViewById(R.id.ib_place_holder, view) as AppCompatImageButton? != null) {
                            id = R.id.iv_icon_ads
                            val ivIconAds = ViewFinder.findChildViewById(R.id.iv_icon_ads, view) as AppCompatImageView?
                            if (ivIconAds != null) {
                                id = R.id.llCoin
                                val llCoin = ViewFinder.findChildViewById(R.id.llCoin, view) as LinearLayout?
                                if (llCoin != null) {
                                    id = R.id.ll_generate
                                    val llGenerate = ViewFinder.findChildViewById(R.id.ll_generate, view) as LinearLayoutCompat?
                                    if (llGenerate != null) {
                                        id = R.id.tvCoinExpand
                                        val tvCoinExpand = ViewFinder.findChildViewById(R.id.tvCoinExpand, view) as AppCompatTextView?
                                        if (tvCoinExpand != null) {
                                            id = R.id.tv_title
                                            if (ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return IntroExpandBinding(
                                                    view as ConstraintLayout,
                                                    frAds,
                                                    ibBack,
                                                    ivIconAds,
                                                    llCoin,
                                                    llGenerate,
                                                    tvCoinExpand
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
        // This is reached only after a lookup returned null. getResourceName turns the id into a
        // readable "package:type/name" for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupObservers() {
        if (NavigationUtils.isCoinEnabled()){
            binding.run {
                show(llCoin)
                // Any failure while fetching or converting "expand_coin" falls back to "200". A
                // fetched 150 shows as "150".
                tvCoinExpand.text = try {
                    RemoteConfig.getCreditRemoteConfig().fetchInt("expand_coin").toInt().toString()
                }catch (e: Exception){
                    "200"
                }
            }
        } else hide(binding.llCoin)
    }


}
