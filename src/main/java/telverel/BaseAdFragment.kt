/*
 * Base fragment for the app's screens that owns a view binding, ad slots and navigation helpers.
 * onCreateView builds the binding through createBinding, and onViewCreated then sets up insets,
 * MainActivity's nav bar and banner, and calls the setup hooks in a fixed order. onStart and
 * onStop pair a connectivity receiver that drives isActive, and onResume refreshes removeAds
 * before onResumeAds runs. The ad helpers share one pattern: an AtomicBoolean latch lets only the
 * first of several ad outcomes move the screen on, and navigation failures fall back to the system
 * back action.
 */
package telverel

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.receiver.NetworkChangeReceiver
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import app.ads.AdLoadCallback
import app.ads.AdsHelper
import app.ads.InterstitialAdCallback
import app.ads.PremiumCodeStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdFragment<T : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView, so reading it earlier, for example from a field initializer, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Destroyed in onDestroyView but the reference is kept; loadNativeAdsInto replaces it.
     */
    var nativeAds: NativeAds<*>? = null
    var bannerAds: BannerAds<*>? = null
    /**
     * Refreshed from ProxPurchase on every onResume, just before onResumeAds, so subclasses read a
     * current value there.
     */
    var removeAds: Boolean = false

    @JvmField // Cho phép truy cập từ Java mà không cần getter/setter
    var isActive: Boolean = true // Dùng var và khởi tạo luôn

    var nativeAdContainer: FrameLayout? = null
        set(value) {
            field = value
        }

    var bannerContainer: FrameLayout? = null

    /**
     * Registered in a property initializer, while the fragment is being constructed, which meets
     * the rule that result launchers be registered before the fragment is created. A refusal does
     * nothing; only a grant calls the hook.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onNotificationPermissionGranted()
        }

    fun requestNotificationPermission() {
        // Below API 33 notifications need no runtime permission, so the hook runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onNotificationPermissionGranted()
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onNotificationPermissionGranted()
        } else {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    open fun onNotificationPermissionGranted() {}

    var networkReceiver: NetworkChangeReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createBinding runs on each view creation, so after a return from the back stack binding
        // points at the new view.
        binding = createBinding()
        return binding.root
    }

    abstract fun createBinding(): T

    override fun onDestroyView() {
        nativeAds?.destroyAds()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            PremiumCodeStore.getActivationExpiry(it)
        }
        removeAds = ProxPurchase.isRemoveAds()
        onResumeAds()
        if (activity is MainActivity) {
            (activity as MainActivity).updateMenuTitles()
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is registered on each start. onStop drops the reference, so starts never
        // share one.
        // isActive follows the connection, so screens can check it before network work.
        val nwReceiver = NetworkChangeReceiver { isConnected -> isActive = isConnected }
        ContextCompat.registerReceiver(
            requireContext(),
            nwReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        networkReceiver = nwReceiver
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            // runCatching keeps a failed unregister, such as an IllegalArgumentException for a
            // receiver that is no longer registered, from crashing onStop.
            networkReceiver?.let { receiver -> runCatching { it.unregisterReceiver(receiver) } }
        }
        networkReceiver = null
    }

    open fun onResumeAds() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle insets for the fragment view
        if (!isImgToArtScreen()) {
            // Only the bottom system bar inset becomes padding, and returning the insets
            // unconsumed lets child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }


        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // It stays disabled: back goes on to the previous screen, unless the screen adds its own.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(false, 0)
        )

        // The AI tools home turns MainActivity's ads and nav bar on, and the banner container
        // shows only when ads are not removed and a banner has already been shown.
        if (isAiToolsScreen()) {
            if (requireActivity() is MainActivity) {
                val activity = requireActivity() as MainActivity
                activity.adsEnabled = true
                activity.binding?.navView?.show()
                if (!ProxPurchase.isRemoveAds() && activity.bannerShown) {
                    activity.binding?.adContainer?.show()
                }
            }
        } else {
            if (requireActivity() is MainActivity) {
                val activity = requireActivity() as MainActivity
                // On every other screen banner reloads are cancelled before ads are disabled and
                // the IAP, nav bar and banner containers are hidden.
                activity.cancelBannerReload()
                activity.adsEnabled = false

                activity.binding?.containerIAP50?.hide()
                activity.binding?.navView?.hide()
                activity.binding?.adContainer?.hide()
            }
        }


        // Hooks run in this order on every view creation: observers, then views, listeners and
        // data.
        setupObservers()
        setupViews()
        setupListeners()
        setupData()
    }

    open fun setupViews() {}
    open fun setupObservers() {}
    open fun setupListeners() {}
    open fun setupData() {}

    fun navigateTo(actionId: Int) {
        val isSuccess = try {
            // popUpTo uses the same id inclusively, so if that id is on the back stack, it and
            // everything above it are popped before navigating, leaving one copy. Any failure,
            // such as an id unknown from the current destination, falls back to the system back
            // action.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(actionId, true)
                .build()
            findNavController().navigate(actionId, null, navOptions)
            true
        } catch (t: Throwable) {
            t.message
            false
        }
        if (!isSuccess) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun navigateIfCurrent(currentDestination: Int, direction: NavDirections) {
        try {
            val controller = findNavController()
            // Navigates only from the expected destination, so a second call after the first
            // navigation, for example from a double tap, does nothing; errors are dropped without
            // a fallback.
            if (controller.currentDestination?.id == currentDestination) {
                controller.navigate(direction)
            }
        } catch (t: Throwable) {
            t.message
        }
    }

    val isStarted: Boolean
        get() = try {
            // view is checked first because viewLifecycleOwner throws while there is no view; the
            // catch turns any other failure into false.
            view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } catch (t: Throwable) {
            false
        }

    fun popBackStackSafely(destinationId: Int) {
        val isSuccess = try {
            // popBackStack returns false when destinationId is not on the back stack, and that or
            // an exception triggers the system back action instead. With inclusive false the
            // destination itself stays.
            findNavController().popBackStack(destinationId, false)
        } catch (t: Throwable) {
            t.message
            false
        }
        if (!isSuccess) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Whether this is the AI tools home, which shows MainActivity's nav bar and banner.
     * AiToolsFragment overrides it with true; ImgToArtFragment does the same for isImgToArtScreen.
     */
    open fun isAiToolsScreen(): Boolean = false

    /**
     * In the shown code this only decides whether onViewCreated skips the bottom-inset padding.
     */
    open fun isImgToArtScreen(): Boolean = false

    fun showActionDialog() {
        // The rating dialog, with the in-app review flow for high ratings.
        val activity = activity as? AppCompatActivity ?: return
        CustomRateDialog(0, activity, null, true).show()
    }

    /**
     * onNextScreen gets true whenever an activity is present, whether or not an ad shows, and
     * false at once when the fragment is detached.
     */
    fun showInterstitialThen(idName: String, onNextScreen: (Boolean) -> Unit) {
        val activity = activity
        if (activity != null) {
            val onAdsClosed = { onNextScreen(true) }
            // The same latch goes to every path that may run onAdsClosed here: the remove-ads
            // post, the interstitial callback and the fallback after an exception.
            val latch = AtomicBoolean(false)
            val remove = ProxPurchase.isRemoveAds()
            if (remove) {
                AdsHelper.postOnceToUi(latch, activity, onAdsClosed)
            } else {
                try {
                    // onAdsClosed fills two callback slots, so it is the continuation for both of
                    // those outcomes.
                    AdsUtils.showInterstitialAds(
                        activity,
                        idName,
                        InterstitialAdCallback(activity, {}, idName, latch, onAdsClosed, onAdsClosed)
                    )
                } catch (t: Exception) {
                    t.message
                    AdsHelper.postOnceToUi(latch, activity, onAdsClosed)
                }
            }

        } else {
            onNextScreen(false)
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    val isShowGeneratingGoFaster: Boolean
        get() = try {
            // getBoolean gives false for a key absent from remote config, and the catch gives
            // false when the call throws, for example before Firebase is initialized.
            FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
        } catch (ignored: Exception) {
            false
        }

    fun loadNativeAdsInto(
        idName: String,
        frAd: FrameLayout,
        onAdLoaded: (() -> Unit)? = null
    ) {
        try {
            // The container is stored before loading so callbacks can reach it; if the load
            // throws, it stays set while nativeAds keeps its previous value.
            nativeAdContainer = frAd
            // nativeAds becomes null and no load starts when the fragment has no activity.
            nativeAds = activity?.let {
                AdsUtils.loadNativeAds(
                    it,
                    frAd,
                    idName,
                    AdLoadCallback(1, idName, frAd, this, onAdLoaded)
                )
            }
        } catch (ignored: Exception) {
        }
    }

    fun loadAdsThenNavigate(idAds: String, onNextScreen: () -> Unit) {
        val dialog = requireContext().createProgressHud(getString(R.string.loading_ads), cancellable = true)
        dialog.show()
        // Three outcomes race here: the timeout, the first lambda and the second lambda.
        // compareAndSet lets only the first to arrive act; the others find the latch set and do
        // nothing.
        val latch = AtomicBoolean(false)
        // After 10 s without a load result the screen moves on through the interstitial path.
        val timeoutJob = lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so destroying the fragment cancels this wait
            // along with the one-second delay below.
            delay(10000L)
            if (latch.compareAndSet(false, true)) {
                dialog.dismiss()
                // The Boolean from showInterstitialThen is dropped, so onNextScreen runs even when
                // it reports false for a detached fragment.
                showInterstitialThen(idAds) { onNextScreen() }
            }
        }
        // The first lambda shows the interstitial after a one-second pause, while the second skips
        // it and moves on right after closing the dialog.
        AdsUtils.loadInterstitialAds(
            requireActivity(), idAds,
            AdLoadCallback(idAds, {
                if (latch.compareAndSet(false, true)) {
                    // Cancelling the timeout stops its coroutine early, though the latch alone
                    // would already keep it from acting.
                    timeoutJob.cancel()
                    // The loading dialog stays up for a second before the ad shows.
                    lifecycleScope.launch {
                        delay(1000L)
                        dialog.dismiss()
                        showInterstitialThen(idAds) { onNextScreen() }
                    }
                }
            }, {
                if (latch.compareAndSet(false, true)) {
                    timeoutJob.cancel()
                    dialog.dismiss()
                    onNextScreen()
                }
            })
        )
    }

    fun showExitDialog(onClosed: () -> Unit) {
        val activity = activity as? AppCompatActivity
        // The callback is enabled and bound to the view lifecycle, so while the view exists it
        // takes every back press; each call to showExitDialog adds another such callback.
        if (activity != null) {
            // The rate dialog comes when the user leaves the screen with back, not when it opens:
            // its done action (at once for a user who has rated) is the screen's own exit.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                AdsHelper.showRateDialog(activity) {
                    // The current back stack entry is saved before onClosed so the code can tell
                    // afterwards whether onClosed navigated away.
                    val here = findNavController().currentBackStackEntry
                    onClosed()
                    // An action that leaves the user here (an empty one) hands back to the screen's
                    // own close or arrow, else to the previous screen.
                    if (isAdded && findNavController().currentBackStackEntry == here &&
                        parentFragmentManager.run { executePendingTransactions(); fragments.none { it is DialogFragment } }
                    ) {
                        // Reached only when the fragment is still added, the same entry is still
                        // current and no DialogFragment is open once pending transactions have
                        // run; the first of the close or back views found in this layout is
                        // clicked.
                        val exit = listOf(R.id.ib_close, R.id.img_back, R.id.ib_back).firstNotNullOfOrNull { view?.findViewById<View>(it) }
                        if (exit != null) exit.performClick() else {
                            // Disabling first keeps onBackPressed from dispatching straight back
                            // into this callback and looping.
                            isEnabled = false
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }
    }
}
