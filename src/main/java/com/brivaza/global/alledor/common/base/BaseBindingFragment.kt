/*
 * Base fragment for view-binding screens. onCreateView applies the saved locale and then inflates
 * the binding. onViewCreated sets window insets, shows or hides MainActivity's bottom bar and ad
 * views, and then runs the hooks setupObservers, initView, initData and onPostViewCreated in that
 * order. A connectivity receiver is registered in onStart and unregistered in onStop, removeAds is
 * refreshed on every resume, and the native ad from loadNative is destroyed with the view. Helpers
 * cover loading native ads, back stack and guarded navigation, toasts and the run-out-of-coin
 * dialog.
 */
package com.brivaza.global.alledor.common.base

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brivaza.global.alledor.receiver.NetworkChangeReceiver
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.premium.ver193.dialog.RunOutOffCoinDialog
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import app.ads.LocaleHelper
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; subclasses can read it but not replace it.
     */
    lateinit var binding: T
        private set
    /**
     * Holds the ad from the latest loadNative call, which onDestroyView destroys.
     */
    private var nativeAds: NativeAds<*>? = null

    abstract fun createBinding(): T

    companion object {
        /**
         * Any exception from Remote Config, for example when Firebase is not initialised, yields
         * false instead of crashing.
         */
        fun isShowGeneratingGoFaster(): Boolean {
            return try {
                FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Records frAd as adContainer, then asks AdsUtils to load an ad into it. On success the
     * container is cleared, the ad is shown and function runs. On failure the container is only
     * cleared. With no attached activity, ads stays null and nothing loads. Any exception thrown
     * while starting the load is swallowed.
     */
    fun loadNative(
        idName: String,
        frAd: FrameLayout,
        function: (() -> Unit)? = null
    ) {
        try {
            adContainer = frAd
            var ads: NativeAds<*>? = null
            ads = activity?.let {
                AdsUtils.loadNativeAds(
                    it,
                    frAd,
                    idName,
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess(p0: Boolean?) {
                            super.onLoadSuccess(p0)
                            frAd.removeAllViews()
                            // This load's ad is read only when the callback fires, after it has
                            // been assigned.
                            ads?.showAds(frAd)
                            function?.invoke()
                        }

                        override fun onLoadFailed(message: String) {
                            super.onLoadFailed(message)
                            frAd.removeAllViews()
                        }
                    })
            }
            // Each call overwrites this reference, so onDestroyView destroys only the most recent
            // ad.
            nativeAds = ads
        } catch (e: Exception) {
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Pops back to destinationId and keeps it on screen. If findNavController throws because the
     * fragment is not in a nav host, it falls back to the activity's back press.
     */
    fun navigateBack(destinationId: Int) {
        try {
            findNavController().popBackStack(destinationId, false)
        } catch (e: Exception) {
            activity?.onBackPressed()
        }
    }

    /**
     * Navigates only if the current destination still matches. For example, a second quick tap
     * after the first has moved to the next screen finds a different id and does nothing.
     */
    fun navigateSafely(destinationId: Int, direction: NavDirections) {
        val destination = findNavController().currentDestination
        if (destination?.id == destinationId) {
            findNavController().navigate(direction)
        }
    }

    /**
     * Refreshed from ProxPurchase on every onResume; BaseBindingFragmentBannerCallback reads it
     * before toggling the banner.
     */
    var removeAds: Boolean = false

    /**
     * Last connectivity state reported by the receiver registered in onStart.
     */
    private var networkConnected = false
    /**
     * A new instance is created in each onStart and unregistered in the matching onStop.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    // Override nếu muốn callback khi internet về trong khi ở fragment này
    open fun onNetworkConnected() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext() // Context hiện tại

        // Runs before createBinding so the layout is inflated after the saved locale has been
        // applied.
        LocaleHelper.applySavedLocale(context)

        binding = createBinding()
        return binding.root
    }

    override fun onDestroyView() {
        // Destroys the ad before the view goes away, while the container views still exist.
        nativeAds?.destroyAds()
        super.onDestroyView()
    }

    open fun onFragmentResumed() {
    }

    override fun onResume() {
        super.onResume()
        removeAds = ProxPurchase.isRemoveAds()
        onFragmentResumed()

        // Menu titles are refreshed on every resume, but only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).updateMenuTitles()
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback stores each state, but calls onNetworkConnected only for a connected state.
        networkChangeReceiver = NetworkChangeReceiver { isConnected ->
            networkConnected = isConnected
            if (isConnected) onNetworkConnected()
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        requireContext().registerReceiver(networkChangeReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(networkChangeReceiver)
    }

    /**
     * AiToolsFragment and ImgToArtFragment override these with true.
     */
    open fun isAiToolsScreen(): Boolean = false
    open fun isImgToArtScreen(): Boolean = false

    /** The screens reached from the bottom bar answer true. */
    open fun showBottomNavBar(): Boolean = false

    /** Hook for a screen to drop its ad and upgrade views once a purchase removes the ads. */
    open fun hideIapAfterBuy() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Image-to-art screens keep their own insets. Every other screen pads the root bottom by
        // the system bar height, so a 48 px navigation bar gives 48 px of padding. The insets are
        // returned unconsumed, so child views still receive them.
        if (isImgToArtScreen().not()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }

        // Registered disabled: back presses go on to the previous screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // Use `viewLifecycleOwner` for lifecycle-aware registration
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {

                }
            })


        // The AI tools screen shows MainActivity's bottom bar and ad container. Every other screen
        // hides those and containerIAP50. Nothing changes when the host is not MainActivity.
        if (isAiToolsScreen()) {

            if (requireActivity() is MainActivity) {

                (requireActivity() as MainActivity)?.binding?.navView?.show()

                (requireActivity() as MainActivity)?.binding?.adContainer?.show()
            }

        } else {
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity)?.binding?.containerIAP50?.hide()

                (requireActivity() as MainActivity)?.binding?.navView?.hide()

                (requireActivity() as MainActivity)?.binding?.adContainer?.hide()
            }

        }


        // Observers are set up before views and data, and onPostViewCreated runs last, after both.
        setupObservers()
        initView()
        initData()
        onPostViewCreated() // ✅ Call after initView, initData
    }

    protected open fun setupObservers() {

    }

    /**
     * Hook cho fragment con: gọi sau initData()
     */
    protected open fun onPostViewCreated() {}

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    /**
     * Set by loadNative and read by BaseBindingFragmentBannerCallback to show or hide the banner.
     */
    open var adContainer: FrameLayout? = null


    /**
     * The dialog's callback exposes this fragment. The dialog is shown on childFragmentManager
     * with no tag, so it is tied to this fragment's lifecycle.
     */
    protected fun showDialogRunOutOffCoin() {
        val listener = object : RunOutOffCoinDialog.Callback {
            override val fragment: BaseBindingFragment<*> = this@BaseBindingFragment
        }

        val dialog = RunOutOffCoinDialog()
        dialog.listener = (listener)

        dialog.show(childFragmentManager, null)
    }


}
