/*
 * Introduces the AI expand tool: the back button pops this screen and the generate button
 * navigates to the expand screen. Each resume shows or hides the ad icon based on the remove-ads
 * purchase. The coin cost row appears only when the remote config repository allows coin
 * purchases.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.intro

import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentIntroExpandBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import androidx.navigation.fragment.findNavController
import app.ads.RemoteConfigRepository
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class IntroExpandFragment: BaseAdFragment<FragmentIntroExpandBinding>() {
    override fun setupViews() {
        binding.run {
            ibBack.setOnSingleClickListener {
                findNavController().popBackStack()
            }

            llGenerate.setOnClickListener {
                findNavController().navigate(R.id.action_introExpandFragment_to_AIExpandFragment2)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume rather than once in setup, so the icon follows a
        // purchase made while the user was on another screen.
        if (ProxPurchase.isRemoveAds()) binding.ivIconAds.hide()
        else binding.ivIconAds.show()
    }

    override fun createBinding() = FragmentIntroExpandBinding.inflate(layoutInflater)

    override fun setupObservers() {
        if (RemoteConfigRepository().isShowIapCoin()){
            binding.run {
                llCoin.show()
                // If reading the expand_coin value throws, the label falls back to 200.
                tvCoinExpand.text = try {
                    FirebaseRemoteConfig.getInstance().getLong("expand_coin").toInt().toString()
                }catch (e: Exception){
                    "200"
                }
            }
        } else binding.llCoin.hide()
    }


}
