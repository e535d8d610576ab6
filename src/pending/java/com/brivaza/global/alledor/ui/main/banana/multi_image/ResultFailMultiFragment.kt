package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.support.v4.media.session.b_2

import androidx.fragment.app.viewModels

import com.brinedor.proxpurchase.billing.ProxPurchase

import analytics.Analytics

import telverel.BaseAdFragment

import aitool.AiToolViewModel
import aitool.ImageToolViewModel

import com.brivaza.global.alledor.databinding.FragmentResultFailT2mBinding


import app.ads.AdCallbackAction
import app.banana.handlers.PurchaseAction
import app.banana.handlers.ResultFailClickListener
import app.banana.handlers.ResultFailMultiFragmentBase
import app.banana.handlers.ResultFailStoreSupplier
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ResultFailMultiFragment : ResultFailMultiFragmentBase<FragmentResultFailT2mBinding>() {
    override fun setupViews() {
        binding.imgBack.setOnSingleClickListener(ResultFailClickListener(this, 0))
        binding.tvRecreate.setOnSingleClickListener(ResultFailClickListener(this, 1))
        binding.ivEdit.setOnSingleClickListener(ResultFailClickListener(this, 2))
    }

    private val resultViewModel: AiToolViewModel by viewModels()

    private val imageViewModel: ImageToolViewModel by b_2.o(
        this,
        ImageToolViewModel::class,
        ResultFailStoreSupplier(this, 0),
        ResultFailStoreSupplier(this, 1),
        ResultFailStoreSupplier(this, 2)
    )

    /**
     * The purchase actions are registered again on every resume, not only once during
     * setupObservers.
     */
    override fun onResume() {
        super.onResume()
        ProxPurchase.setActionPurchase(
            PurchaseAction(this, 0),
            PurchaseAction(this, 3)
        )
    }

    private var isFromEdit = false


    override fun createBinding(): FragmentResultFailT2mBinding {
      return FragmentResultFailT2mBinding.inflate(layoutInflater)
    }


    override fun setupObservers() {
        loadAds()
        registerAdCallback(AdCallbackAction(28))

        Analytics.logEvent("MI_RF_view", null)
        // Shows the "t2i_result_native" ad inside adContainer.
        BaseAdFragment.loadNativeAdsInto(
            this,
            "t2i_result_native",
            binding.adContainer,
            null,
            12
        )

        ProxPurchase.setActionPurchase(
            PurchaseAction(this, 4),
            PurchaseAction(this, 5)
        )
        // Shows the prompt that startGeneration saved, or an empty string when none was stored.
        binding.tvPrompt.text =
            Hawk.get("current_prompt", "") as CharSequence


    }

}
