/*
 * Builds the home screen: a horizontal banner list and a two-column "inspired" grid, both filled
 * from the activity-scoped HomeViewModel's home-data LiveData. bindDataHome maps each loading,
 * success or error state onto the spinner, the two section headers and the adapters, and falls
 * back to the offline lists on error. Every banner or grid click first shows an interstitial ad
 * through AdsUtils and navigates in the continuation lambda. The lifecycle callbacks show and hide
 * the activity's bottom navigation, refresh the premium button through ProxPurchase, and open or
 * close the window in which back finishes the activity.
 */
package com.brivaza.global.alledor.ui.main.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.data.dto.home.BannerHome
import com.brivaza.global.alledor.data.dto.home.ResponseHome
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentHomeNewBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.home.adapter.BannerAdapter
import com.brivaza.global.alledor.ui.main.home.adapter.InspiredAdapter
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.listBannerOff
import com.brivaza.global.alledor.util.listInspiredOff
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.main.MainActivity
import app.ads.InterstitialAdCallback
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class HomeNewFragment : BaseBindingFragment<FragmentHomeNewBinding>() {
    override fun createBinding(): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }

    val TAG: String
        get() = "HomeNewFragment"
    /**
     * Both adapters stay null until initView creates them, so data callbacks use safe calls and
     * drop any update that arrives earlier.
     */
    private var inspiredAdapter: InspiredAdapter? = null
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Mirrors the inspired items last bound; its array is passed to the preview screen on click,
     * so it must stay in step with what the grid shows.
     */
    var listInspired: ArrayList<StyleHome> = arrayListOf()

    /**
     * Only the profile model is fragment-scoped; the home data and bannerVisible are shared with
     * the activity, so they outlive this fragment's view.
     */
    private val aiProfileModel: AiProfileModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Kept current by the aiProfilePacks observer and read when an AIYEARBOOK banner is tapped.
     */
    private var itPurchasedAiPack = false
    /**
     * True only between onResume and onPause.
     */
    private var hasBackForKillActivity = false

    /**
     * Enabled from construction, so it takes every back press while registered; when the flag is
     * false the press is swallowed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (hasBackForKillActivity) {
                requireActivity().finish()
            }
        }
    }
    /**
     * Error fallback: both sections show the bundled offline lists, and the purchase callbacks are
     * refreshed only while the fragment is attached.
     */
    private fun binDataHomeWhenError() {
        if (activity != null)
            setItemWithIAP()
        with(CommonUtils) {
            binding.tvAlleDor.show()
            bannerAdapter?.updateData(listBannerOff)
            binding.tvGetInspired.show()
            listInspired.clear()
            listInspired.addAll(listInspiredOff)
            inspiredAdapter?.updateData(listInspired)
        }
    }

    /**
     * A Success with null data leaves the spinner showing, because nothing inside let runs.
     */
    private fun bindDataHome(status: Resource<ResponseHome>?) {
        if (status == null) return
        when (status) {
            is Resource.Loading -> {
                with(CommonUtils) {
                    with(binding) {
                        tvAlleDor.hide()
                        tvGetInspired.hide()
                        llLoading.show()
                    }
                }
            }

            is Resource.Success -> {
                status.data?.let {
                    with(CommonUtils) {
                        binding.llLoading.hide()
                        bindDataView(it)
                    }
                }
            }

            is Resource.DataError -> {
                with(CommonUtils) {
                    binding.llLoading.hide()
                    binDataHomeWhenError()
                }
            }
        }
    }

    /**
     * Each header is shown only for a non-empty list, but both adapters are updated anyway. For
     * example, 0 banners and 3 inspired items leave the banner header as it was, empty the banner
     * list and fill the grid with 3.
     */
    private fun bindDataView(responseHome: ResponseHome) {
        if (responseHome.data.banner.isNotEmpty()) {
            with(CommonUtils) {
                with(binding) {
                    tvAlleDor.show()
                }
            }
            if (activity != null)
                setItemWithIAP()
        }
        bannerAdapter?.updateData(responseHome.data.banner as ArrayList<BannerHome>)
        // Cleared first so repeated successes replace the list instead of growing it.
        listInspired.clear()
        if (responseHome.data.inspired.isNotEmpty()) {
            with(CommonUtils) {
                with(binding) {
                    tvGetInspired.show()
                }
            }
            listInspired.addAll(responseHome.data.inspired)
        }
        inspiredAdapter?.updateData(responseHome.data.inspired as ArrayList<StyleHome>)
    }

    /**
     * Preloads the ad and starts both data requests before the adapters exist; results reach them
     * through the observers set in setupObservers.
     */
    override fun initView() {
        super.initView()
        logFirebaseScreen("home_view")
        // Preloads with the same placement key that every click handler later shows.
        AdsUtils.loadInterstitialAds(
            requireActivity(),
            "popup_exit_lose_inter"
        )
        aiProfileModel.getAiProfilePack()
        homeViewModel.getDataHome()
        bannerAdapter = BannerAdapter(requireContext()).apply {
            setOnClickItemListener { position, item ->
                onClickItemInBannerAdapter(position, item)
            }
        }
        binding.rcvBanner.adapter = bannerAdapter
        binding.rcvBanner.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        inspiredAdapter = InspiredAdapter(requireContext()).apply {
            setOnClickItemListener { position, item ->
                onClickItemInInspiredAdapter(position, item)
            }
        }
        binding.rcvInspried.adapter = inspiredAdapter
        // Two vertical columns; nested scrolling is off so the grid scrolls with its parent rather
        // than by itself.
        binding.rcvInspried.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rcvInspried.isNestedScrollingEnabled = false
        binding.ivSetting.setOnSingleClickListener {
            logFirebaseEvent("Home_Click_Settings")
            onClickSetting()
        }
        // Hawk returns the default true when the key is absent, so the notification request runs
        // only once the stored value is false.
        if (Hawk.get("FIRST_TIME_OPEN", true)) {
            logDebug("not first")
        } else {
            requestNotificationPermission()
            logDebug("is first")
        }
    }

    /**
     * Registered with the view lifecycle owner so the callback is removed when the view is
     * destroyed.
     */
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        binding.ivPremium.setOnSingleClickListener(::onClickPremium)
    }

    override fun setupObservers() {
        super.setupObservers()
        aiProfileModel.aiProfilePacks.observe(viewLifecycleOwner) {
            // A null or empty pack list counts as not purchased.
            itPurchasedAiPack = it != null && it.isNotEmpty()
        }
        observe(homeViewModel.dataHomeLiveData, ::bindDataHome)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Back stops finishing the activity once the fragment is no longer in front.
        hasBackForKillActivity = false
    }

    override fun onResume() {
        super.onResume()
        hasBackForKillActivity = true
        // Purchase callbacks are re-applied on each resume, so the premium button reflects any
        // purchase made on another screen.
        setItemWithIAP()
        with(CommonUtils) {
            // The flag is reset before navigating, so the settings screen opens only once per
            // theme change.
            if (hasConfigChangedByThemeMode) {
                hasConfigChangedByThemeMode = false
                onClickSetting()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.binding?.navView?.show()
        // Set true on every start; setItemWithIAP may set it back to false in the following
        // onResume.
        mainViewModel.bannerVisible.value = true
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.binding?.navView?.hide()
    }

    private fun onClickPremium(view: View) {
        logFirebaseEvent("Home_Click_Premium")
        with(CommonUtils) {
            // Opens the purchase screen only when a price is available and the network is up;
            // either failing shows the network/email toast.
            if (hasPrice() && CommonUtils.isNetworkAvailable(this@HomeNewFragment.requireContext()))
                this@HomeNewFragment.requireContext().startIapScreen("DS_Home_Icon_Premium")
            else this@HomeNewFragment.showToast(this@HomeNewFragment.getString(R.string.text_check_your_network_or_email))
        }
    }

    private fun onClickSetting() {
        navigateSafely(R.id.nav_home, HomeFragmentDirections.actionNavHomeToSettingFragment())
    }

    private fun onClickItemInBannerAdapter(position: Int, item: BannerHome) {
        // Any key other than the three listed falls into the video branch. Each branch logs first,
        // then runs next only through the interstitial callback, which receives the same lambda in
        // both of its last two slots.
        when (item.key) {
            "IMAGETOART" -> {
                logFirebaseEvent("Home_Click_Img2Img")
                run {
                    val next = {
                        findNavController().navigate(
                            R.id.imageToArtFragment
                        )
                    }
                    AdsUtils.showInterstitialAds(requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
                }
            }

            "TEXTTOART" -> {
                logFirebaseEvent("Home_Click_Txt2Img")
                run {
                    val next = {
                        findNavController().navigate(
                            R.id.nav_text_to_art
                        )
                    }
                    AdsUtils.showInterstitialAds(requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
                }
            }
            "AIYEARBOOK" -> {
                logFirebaseEvent("Home_Click_AI_Profile")
                run {
                    val next = {
                        if (itPurchasedAiPack) {
                            findNavController().navigate(R.id.mainAiProfileFragment)
                        } else {
                            findNavController().navigate(R.id.firstAiProfileIntroduction)
                        }
                    }
                    AdsUtils.showInterstitialAds(requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
                }

            }
            else -> {
                logFirebaseEvent("Home_Click_AIVideo")
                run {
                    val next = {
                        Hawk.put("number_frames_video", 4)
                        findNavController().navigate(
                            R.id.nav_video
                        )
                    }
                    AdsUtils.showInterstitialAds(requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
                }
            }
        }
    }

    /**
     * The position feeds the event name, so a tap on item 3 logs "Home_Click_Item_3", and the
     * preview receives the whole list plus that index.
     */
    private fun onClickItemInInspiredAdapter(position: Int, item: StyleHome) {
        run {
            val next = {
                logFirebaseEvent("Home_Click_Item_$position")
                navigateSafely(
                    R.id.nav_home, HomeFragmentDirections.actionNavigationHomeToPreviewFragment
                        (listInspired.toTypedArray(), position)
                )
            }
            AdsUtils.showInterstitialAds(requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
        }
    }

    private fun requestNotificationPermission() {
        // The request is made only on API 33 or newer and only when the permission is not yet
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; the result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions -> }

    private fun setItemWithIAP() {
        // The first lambda hides the premium button and turns off the shared banner flag; the
        // second shows the button again.
        ProxPurchase.setActionPurchase(
            {
                with(CommonUtils) {
                    with(binding) {
                        ivPremium.hide()
                    }
                }
                mainViewModel.bannerVisible.value = false
            },
            {
                with(CommonUtils) {
                    with(binding) {
                        ivPremium.show()
                    }
                }
            }
        )
    }
}
