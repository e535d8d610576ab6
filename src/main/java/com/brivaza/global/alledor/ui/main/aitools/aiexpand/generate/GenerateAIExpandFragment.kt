/*
 * Lets the user pick an output aspect ratio for the chosen photo and start an expand of it. The
 * photo comes from the activity-scoped AiToolViewModel's chosenAlbum, and five fixed ratios are
 * offered through OptionListAdapter, which reports a pick back through onRatioSelected. The
 * generate button stores the picked ratio in that shared view model and then hands control to
 * ExpandClickHandler. The coin cost and the balance gap are read again in setupObservers and on
 * every resume. When the remote ad style for "expand_generate_native" equals expectedVariant, the
 * ad and the button are moved and the button gets a different background.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate

import app.alledor.callback.OptionListAdapter
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import analytics.Analytics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import app.ui.aiexpand.ExpandClickHandler
import com.brivaza.global.alledor.ui.premium.ver193.dialog.RunOutOffCoinDialog
import com.brivaza.global.alledor.ui.customview.clickshrinkeffect.ClickShrinkEffect
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentGenerateAiExpandBinding
import com.orhanobut.hawk.Hawk
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ads.RemoteConfigRepository
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel

class GenerateAIExpandFragment : BaseAdFragment<FragmentGenerateAiExpandBinding>(),
    ListRatioAdapter.Callback {
    /**
     * Set by bindChosenPhotoView from the shared view model's chosenAlbum, and null until that
     * value is observed.
     */
    var chosenAlbum: AlbumObject? = null

    private var ratioAdapter: OptionListAdapter? = null

    private val expandViewModel: AiToolViewModel by activityViewModels()
    private val ratioList = ArrayList<RatioPhoto>()
    /**
     * The generate button ignores clicks while this ratio's id is empty, so a ratio has to be
     * picked first.
     */
    var selectedRatio: RatioPhoto = RatioPhoto()
    private val generateViewModel: StyleFashionViewModel by activityViewModels()
    /**
     * The stored balance minus the expand cost: with a balance of 150 and a cost of 200 this is
     * -50, and any negative value means the balance is below the cost.
     */
    var coinDifference = 0

    var expandCoin = 0

    /**
     * Compared with the remote ad style id in setupObservers, where a match decides both the
     * constraint changes and the button background.
     */
    private val expectedVariant = 219

    private fun updateCoinInfo() {
        // Falls back to 200 coins when the remote value cannot be read
        expandCoin = try {
            FirebaseRemoteConfig.getInstance().getLong("expand_coin").toInt()
        } catch (e: Exception) {
            200
        }
        // With no balance stored, Hawk returns the default 0, so the difference becomes
        // -expandCoin.
        coinDifference = Hawk.get("credit_coin", 0) - expandCoin
    }

    override fun onRatioSelected(item: RatioPhoto) {
        selectedRatio = item
        Analytics.logEvent("PE_GP_Click_${item.id}", null)
        // The ratio id string, such as "2:3", becomes the preview's width:height dimension ratio,
        // so the selected-photo frame reshapes at once.
        binding.clImageSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = selectedRatio.id
        }
    }

    /**
     * The coin balance is below the cost of an expand: the run-out-of-coins offer opens.
     */
    fun onNotEnoughCoins() {
        RunOutOffCoinDialog().show(childFragmentManager, null)
    }

    private fun bindChosenPhotoView(album: AlbumObject?) {
        chosenAlbum = album
        // The path goes to Glide as it is, even when the album is null.
        Glide.with(this).load(album?.path).into(binding.ivPhotoSelected)
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener(ExpandClickHandler(this, 0))
        binding.llGenerate.setOnSingleClickListener {
            Analytics.logEvent("PE_GP_Click_Create", null)
            if (selectedRatio.id.isEmpty()) return@setOnSingleClickListener
            // Stored in the activity-scoped view model so the generating screen can read it back
            // as expandRatio.
            expandViewModel.setExpandRatio(selectedRatio)
            // The coin check, the coin charge and the reward ad lead on to the generating screen.
            ExpandClickHandler(this, 1).invoke(it)
        }
    }

    override fun setupListeners() {
        viewLifecycleOwner.observe(expandViewModel.chosenAlbum, ::bindChosenPhotoView)
        // Both values are cleared because the generating screen navigates to the result on any
        // non-null value of either, so an earlier run's outcome would skip straight past it.
        generateViewModel.generateResult.value = null
        generateViewModel.errorLive.value = null
        activity?.let { act ->
            val frNative = binding.frAds
            AdsUtils.showNativeAds(act, frNative, "expand_generate_native", 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume so the cost and the gap follow the current remote value and
        // stored balance.
        updateCoinInfo()
        if (ProxPurchase.isRemoveAds()) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    override fun createBinding() = FragmentGenerateAiExpandBinding.inflate(layoutInflater)

    override fun setupObservers() {

        Analytics.logEvent("PE_GP_View", null)
        updateCoinInfo()
        // Cleared first so a repeated call does not list the five ratios twice.
        ratioList.clear()
        ratioList.addAll(
            listOf(
                RatioPhoto("2:3", R.drawable.ic_ratio_2_3, Pair(2, 3)),
                RatioPhoto("1:1", R.drawable.ic_ratio_1_1, Pair(1, 1)),
                RatioPhoto("9:16", R.drawable.ic_ratio_9_16, Pair(9, 16)),
                RatioPhoto("3:5", R.drawable.ic_ratio_3_5, Pair(3, 5)),
                RatioPhoto("4:5", R.drawable.ic_ratio_4_5, Pair(4, 5)),
            )
        )
        val scGenerate = binding.llGenerate
        ClickShrinkEffect(scGenerate)
        if (removeAds) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }

        val clViews = binding.root
        val newConstraint = ConstraintSet()
        // Cloning copies the root's current constraints, so only the connections changed below
        // differ when the set is applied.
        newConstraint.clone(clViews)
        // For this native ad variant the ad sits below the content and the generate button below the ad
        if (RemoteConfigRepository().getAdStyleId(requireContext(), "expand_generate_native") == expectedVariant) {
            // The old vertical anchors are removed first so the new chain of content, then ad,
            // then button does not conflict with them.
            newConstraint.clear(binding.frAds.id, ConstraintSet.TOP)
            newConstraint.clear(binding.frAds.id, ConstraintSet.BOTTOM)
            newConstraint.clear(binding.llGenerate.id, ConstraintSet.TOP)

            newConstraint.connect(
                binding.frAds.id,
                ConstraintSet.TOP,
                binding.clContent.id,
                ConstraintSet.BOTTOM
            )
            newConstraint.connect(
                binding.llGenerate.id,
                ConstraintSet.TOP,
                binding.frAds.id,
                ConstraintSet.BOTTOM
            )

            newConstraint.setMargin(
                binding.frAds.id,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen._10sdp)
            )
            newConstraint.setMargin(
                binding.llGenerate.id,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen._10sdp)
            )
            newConstraint.applyTo(clViews)
        }
        // The same remote style lookup is made again to choose the background, so the background
        // matches the layout change above.
        binding.llGenerate.background = if (RemoteConfigRepository().getAdStyleId(requireContext(), "expand_generate_native") == expectedVariant) {
            requireContext().getDrawable(R.drawable.bg_button_1)
        } else {
            requireContext().getDrawable(R.drawable.bg_button_5)
        }

        ratioAdapter = OptionListAdapter(requireContext(), this).apply {
            // The ratios are copied into a new list of nullable items for the adapter.
            setItems(ArrayList<RatioPhoto?>(ratioList))
        }
        binding.rvRatio.adapter = ratioAdapter
    }
}
