/*
 * Hosts the main bottom-navigation screen and controls ads, the reward countdown and the startup
 * dialogs from the current premium state. Premium access comes from an active paid code in
 * PremiumCodeStore or a remove-ads purchase in ProxPurchase and is stored in hasAccess.
 * updateAdsState reacts only when that state changes, and otherwise leads into updateBanner. A
 * banner load runs updateBanner → reloadBanner → loadBannerInto, which tries a second id if the
 * first fails. Each successful load calls scheduleBannerReload, whose timer calls
 * updateBanner(true) again. The banner flags and bannerReloader are shared across these methods,
 * and bannerReloader may be read only while bannerReloadActive is true.
 */
package com.brivaza.global.alledor.ui.main

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import telverel.BaseAdFragment
import ads2.LifecycleDelayedAction
import aitool.ImageToolViewModel
import aitool.StyleViewModel
import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.DialogManager
import com.google.ads.pro.utils.hasFirebaseConfiguration
import com.google.firebase.FirebaseApp
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import app.dialog.GetFreeGenDialog
import app.main.ui.MainNavListener
import app.main.ui.MainStartCoroutine
import app.main.ui.MainViewModel
import callback.GetFreeGenCallback
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.ActivityMainBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.google.ads.pro.base.BannerAds
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import common.PopupConditions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.receiver.NoInternetNetworkCallback
import reward.daily.DailyRewardDialog
import reward.daily.RewardListener
import com.brivaza.global.alledor.util.TimeCountDownUtils
import com.orhanobut.hawk.Hawk

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), RewardListener {

    /**
     * Stays null until onCreate inflates the layout, so every access goes through ?. and does
     * nothing before that point.
     */
    var binding: ActivityMainBinding? = null

    /**
     * Timer that calls onPurchaseChanged when the active paid code runs out; scheduleRewardCheck
     * and onPurchaseChanged replace or clear it.
     */
    var claimJob: Job? = null
    /**
     * Holds the first banner update launched in onCreate, so a second launch is skipped while it
     * is still active.
     */
    var observerJob: Job? = null

    /**
     * Together with canShowBanner, every banner path checks this flag before loading or scheduling
     * a reload.
     */
    var adsEnabled = true
    var canShowBanner = true
    /**
     * True while a paid code is active or remove-ads was bought; triggerPremiumRefresh, onResume
     * and onPurchaseChanged recompute it.
     */
    var hasAccess = false

    val imageToolViewModel: ImageToolViewModel by viewModels()
    val styleViewModel: StyleViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Lazy, so one dialog instance is shared by the countdown container's click and
     * showOpenDialogs.
     */
    val coinDialogLazy = lazy { DailyRewardDialog(this) }

    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val hashKey = RemoteConfigRepository().remoteConfig.getString("key_hash_hmac_sha512")
        Hawk.put("key_hash_hmac_sha512", hashKey)
        DialogManager.register(this)
        // binding is still null here, so this call returns at once without changing any titles.
        updateMenuTitles()
        enableEdgeToEdge()
        AdsUtils.enableOpenAds()
        super.onCreate(savedInstanceState)

        // Firebase is set up only when configuration exists and no app is registered yet; any
        // exception is printed and swallowed so startup continues.
        if (hasFirebaseConfiguration(this)) {
            try {
                if (FirebaseApp.getApps(this).isEmpty()) {
                    FirebaseApp.initializeApp(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registers NoInternetNetworkCallback for networks that offer internet capability.
        cm.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            NoInternetNetworkCallback(this),
        )

        lifecycleScope.launch(Dispatchers.IO) { PremiumCodeStore.getActiveCodeTime(this@MainActivity) }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        lifecycleScope.launch { triggerPremiumRefresh() }
        lifecycleScope.launch(block = MainStartCoroutine(this@MainActivity, 2))

        if (observerJob?.isActive != true) {
            // The first banner update does not force a reload; updateBanner still loads one if the
            // container is empty.
            observerJob = lifecycleScope.launch { updateBanner(false) }
        }

        binding?.navView?.apply {
            val navHost = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
            navController = navHost.navController
            navController?.let { it.graph = it.navInflater.inflate(R.navigation.mobile_navigation) }

            // Tab keys from remote config, falling back to the default order
            val tabOrder = runCatching { RemoteConfigRepository().remoteConfig.getString("tab_bar_show") }
                .getOrElse { "1,2,3,4" }
                .split(",")
                .map { it.trim() }

            // Keys without an entry, such as "3" or unknown values, are dropped; "1,2,3,4" yields
            // three tabs in the order ai_tools, img_to_art, text_to_art.
            val idMap = mapOf(
                "1" to R.id.nav_ai_tools,
                "2" to R.id.nav_img_to_art,
                "4" to R.id.nav_text_to_art,
            )

            val menu = this.menu
            // Items are looked up in the menu inflated from the layout, so an id missing from that
            // menu is skipped too.
            val visibleItems = tabOrder.mapNotNull { key -> idMap[key]?.let { id -> menu.findItem(id) } }

            if (visibleItems.isNotEmpty()) {
                // The menu is rebuilt in the remote order only when at least one key matched;
                // otherwise the inflated menu stays as it is.
                menu.clear()
                visibleItems.forEach { item ->
                    menu.add(Menu.NONE, item.itemId, Menu.NONE, item.title).apply {
                        icon = item.icon
                    }
                }
            }

            // Throws if the nav host has no controller; the graph was assigned to it just above.
            val nc = navController!!
            setupWithNavController(nc)

            if (visibleItems.isNotEmpty()) {
                val firstId = visibleItems.first().itemId
                // Selecting the first visible tab makes the start tab match the remote order; the
                // check avoids re-selecting a tab that is already current.
                if (selectedItemId != firstId) selectedItemId = firstId
            }

            // A pass-through listener returns the insets unchanged and replaces any inset handling
            // the view would do itself.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }

            // Must run after setupWithNavController, because it replaces the item-selected
            // listener that call installed.
            setupNavListener()
            navController?.addOnDestinationChangedListener(MainNavListener(this@MainActivity))
        }

        binding?.containerIAP50?.let { layout ->
            layout.setOnSingleClickListener {
                // Tapping the countdown banner opens the daily reward dialog.
                coinDialogLazy.value.show(supportFragmentManager, "CoinDialog")
            }
        }

        // Posted so the dialogs open after the first layout pass; only a fresh start, not a
        // recreation, can unlock the free generation dialog.
        binding?.root?.post { showOpenDialogs(savedInstanceState == null) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Hide the keyboard when a tap ends outside the focused text field
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            val focusedView = currentFocus
            if (focusedView != null && focusedView is EditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                // The tap's raw screen coordinates are tested against the field's global visible
                // rect; a tap inside the field keeps the keyboard open.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // After clearFocus, currentFocus may be null, so this call may use a throwaway
                    // View; the next call uses the field's own token.
                    manager.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS,
                    )
                    val viewManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    viewManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        val paidCode = PremiumCodeStore.getActiveCodeTime(this)
        // Rescheduled before hasAccess is updated; a null code only cancels the previous timer.
        scheduleRewardCheck(paidCode)
        hasAccess = paidCode != null || ProxPurchase.isRemoveAds()

        bannerAds?.resumeAds()
        WindowInsetsControllerCompat(window, window.decorView).let {
            // Hides the navigation bar on each resume; a swipe shows it again only for a short
            // time.
            it.hide(WindowInsetsCompat.Type.navigationBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // Purchase callbacks are registered again on each resume: a purchase change calls
        // onPurchaseChanged, and a refresh calls triggerPremiumRefresh.
        ProxPurchase.setActionPurchase(
            { onPurchaseChanged() },
            { triggerPremiumRefresh() },
        )

        updateAdsState()
        updateBannerVisibility()
    }

    override fun onPause() {
        // Pauses the banner and stops the pending reload, so no reload fires while the screen is
        // not visible.
        bannerAds?.pauseAds()
        cancelBannerReload()
        super.onPause()
    }

    override fun onStop() {
        cancelBannerReload()
        super.onStop()
    }

    override fun onDestroy() {
        claimJob?.cancel()
        bannerAds?.destroyAds()

        // Unlike cancelBannerReload, this also removes the reloader as a lifecycle observer and
        // clears bannerReloadActive.
        if (bannerReloadActive) {
            bannerReloader.enabled = false
            bannerReloader.handler.removeCallbacks(bannerReloader.timeoutRunnable)
            bannerReloader.activity.lifecycle.removeObserver(bannerReloader)
            bannerReloadActive = false
        }

        destroyBanners()
        observerJob?.cancel()

        super.onDestroy()
    }

    /**
     * Runs at startup and as a purchase callback, and combines the paid code and the purchase into
     * hasAccess before it updates the fragment, ads and countdown.
     */
    fun triggerPremiumRefresh() {
        val paidCode = PremiumCodeStore.getActiveCodeTime(this)
        hasAccess = paidCode != null || ProxPurchase.isRemoveAds()
        scheduleRewardCheck(paidCode)
        setLatestFragment()
        updateAdsState()
        updateBannerVisibility()
    }

    /**
     * Runs when the paid code timer fires, so only the remove-ads purchase can still grant access.
     */
    fun onPurchaseChanged() {
        claimJob?.cancel()
        claimJob = null
        hasAccess = ProxPurchase.isRemoveAds()
        setLatestFragment()
        updateAdsState()
        updateBannerVisibility()
    }

    /**
     * lastRemoveAdsState starts as null, so the first call always acts. After that, repeated calls
     * with the same premium state do nothing.
     */
    fun updateAdsState() {
        val currentIsPremium = hasAccess || ProxPurchase.isRemoveAds()
        if (lastRemoveAdsState != currentIsPremium) {
            lastRemoveAdsState = currentIsPremium

            if (currentIsPremium) {
                hideAds()
                cancelBannerReload()
                return
            }
            if (canShowBanner) {
                val childCount = binding?.adContainer?.childCount ?: 0
                // A reload is forced only when the container has no views.
                updateBanner(childCount == 0)
            }
        }
    }

    /**
     * Pushes the remove-ads state to the current tab fragment, but only when it is a started
     * BaseAdFragment.
     */
    fun setLatestFragment() {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as? NavHostFragment
        if (navHost != null) {
            val fragment = navHost.childFragmentManager.primaryNavigationFragment as? BaseAdFragment<*>
            if (fragment != null && fragment.isStarted) {
                fragment.context?.let { PremiumCodeStore.getActiveCodeTime(it) }
                fragment.removeAds = ProxPurchase.isRemoveAds()
                fragment.onResumeAds()
            }
        }
    }

    /**
     * The countdown banner shows only on the four tab destinations, for users without remove-ads,
     * once Hawk is built.
     */
    fun updateBannerVisibility() {
        val isTargetDestination = isDestinationId(R.id.nav_video_new, navController)
                || isDestinationId(R.id.nav_img_to_art, navController)
                || isDestinationId(R.id.nav_ai_tools, navController)
                || isDestinationId(R.id.nav_text_to_art, navController)

        if (isTargetDestination && !ProxPurchase.isRemoveAds() && Hawk.isBuilt()) {
            // Defaults to the current time, so a missing key gives an elapsed time of 0 and the
            // full 300000 ms remain.
            val startTime = Hawk.get("time_key", System.currentTimeMillis())
            val elapsedMs = System.currentTimeMillis() - startTime!!
            // The reward countdown runs for 300000 ms from the stored start time
            val remainingMs = 300000L - elapsedMs
            if (remainingMs > 0L) {
                binding?.containerIAP50?.show()
                // The formatter re-reads the start time, so it gives the current remaining time.
                val timeText = TimeCountDownUtils.formatTime()
                binding?.tvTimeCountdown?.text = timeText
                return
            }
        }

        // Reached when the destination, purchase or Hawk check fails or the countdown has run out.
        binding?.containerIAP50?.hide()
    }

    fun updateMenuTitles() {
        val menu = binding?.navView?.menu ?: return

        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)

            // Items with any other id keep the title they already have.
            val newTitle = when (item.itemId) {
                R.id.nav_ai_tools -> getString(R.string.discover_home)
                R.id.nav_img_to_art -> getString(R.string.ai_image)
                R.id.nav_text_to_art -> getString(R.string._banana_lite)
                R.id.nav_video_new -> getString(R.string.ai_video)
                else -> null
            }
            if (newTitle != null) item.title = newTitle
        }
    }

    fun setupNavListener() {
        binding?.navView?.setOnItemSelectedListener { item ->
            val controller = navController
            // Returns false when there is no controller, so the item is not shown as selected.
            controller != null && NavigationUI.onNavDestinationSelected(item, controller)
        }
    }

    /**
     * Only stops the pending run. The reloader stays registered and bannerReloadActive stays true,
     * so scheduleBannerReload reuses it.
     */
    fun cancelBannerReload() {
        // Checked first because bannerReloader is lateinit and is set only once a reload has been
        // scheduled.
        if (!bannerReloadActive) return
        bannerReloader.enabled = false
        bannerReloader.handler.removeCallbacks(bannerReloader.timeoutRunnable)
    }

    /**
     * claimedCode is used as an expiry time in epoch milliseconds. An expiry 60000 ms ahead calls
     * onPurchaseChanged after 60 s, and one already past fires at once, because delay returns
     * immediately for values of zero or less.
     */
    fun scheduleRewardCheck(claimedCode: Long?) {
        claimJob?.cancel()
        if (claimedCode == null) return
        claimJob = lifecycleScope.launch {
            delay(claimedCode - System.currentTimeMillis())
            onPurchaseChanged()
        }
    }

    /**
     * The width is min(560dp, screen width minus two 24dp margins), and at least 1px. Example: at
     * density 2.75 on a 1080px screen the cap is 1540px and the available width is 948px, so the
     * width is 948px.
     */
    fun setDialogSize(dialog: AlertDialog) {
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            val metrics = resources.displayMetrics
            val density = metrics.density

            val maxWidthPx = (560 * density).toInt()

            val horizontalMarginPx = (24 * density * 2).toInt()

            val screenWidth = metrics.widthPixels
            val availableWidth = (screenWidth - horizontalMarginPx).coerceAtLeast(1)

            val targetWidth = if (availableWidth > maxWidthPx) maxWidthPx else availableWidth

            val targetHeight = WindowManager.LayoutParams.WRAP_CONTENT

            setLayout(targetWidth, targetHeight)
        }
    }

    fun showOpenDialogs(shouldShowGetFreeGen: Boolean) {
        // Needed because the call is posted and may run after the activity has started to finish.
        if (isFinishing || isDestroyed) return

        val dialog = coinDialogLazy.value
        val fragmentManager = supportFragmentManager
        // The daily dialog opens when the last reward is claimed, when no reward day is stored, or
        // when the stored day differs from the dialog's current day; && binds tighter than ||.
        if (Hawk.get("is_show_popup_checkin_gift", true) as Boolean && PopupConditions.canShow()) {
            val lastRewardDay = Hawk.get("LAST_DAY_GET_REWARD", null) as String?
            if (dialog.rewards.isNotEmpty() && dialog.rewards.last().isClaimed
                || lastRewardDay == null || lastRewardDay != dialog.currentDay
            ) {
                dialog.show(fragmentManager, "CoinDailyDialog")
            }
        }

        PremiumCodeStore.getActiveCodeTime(this)

        if (!ProxPurchase.isRemoveAds()) {
            val showWatchReward = shouldShowGetFreeGen && Hawk.get("COUNT_OPEN_APP", 0) == 1
            val freeGenDialog = GetFreeGenDialog()
            // Without remove-ads this dialog always shows, but it is unlocked only on a fresh
            // start when the stored open count is exactly 1.
            freeGenDialog.isLocked = !showWatchReward
            freeGenDialog.callback = GetFreeGenCallback(this)
            freeGenDialog.show(supportFragmentManager, "getGenFreeDialog")
        }

        Hawk.put("IS_DONE_1ST_OPEN_APP", true)
        AdsUtils.loadInterstitialAds(this, "home_inter")
    }

    /**
     * Holds every banner created, including failed attempts, so destroyBanners can release all of
     * them.
     */
    val bannerList = ArrayList<BannerAds<*>?>()
    var bannerAds: BannerAds<*>? = null
    lateinit var bannerReloader: LifecycleDelayedAction
    var bannerReloadActive = false
    var lastHandledValue = -1L
    /**
     * Null until updateAdsState first runs, so that first call is treated as a change.
     */
    var lastRemoveAdsState: Boolean? = null
    /**
     * Built as "first|second" from the two banner ids; a changed config forces a reload.
     */
    var lastBannerKey = ""
    /**
     * True from the start of a reload until a banner loads or destroyBanners clears it.
     */
    var bannerPending = false
    var bannerShown = false

    /**
     * Either restarts the existing timer or creates one. The timer calls updateBanner(true), which
     * reloads the banner and on success returns here, so reloads repeat for as long as a load
     * succeeds.
     */
    fun scheduleBannerReload() {
        if (!ProxPurchase.isRemoveAds() && adsEnabled && canShowBanner) {
            if (bannerReloadActive) {
                // Restart the pending reload timer
                bannerReloader.enabled = false
                bannerReloader.handler.removeCallbacks(bannerReloader.timeoutRunnable)
                // enabled was set to false just above, so this branch always reposts with the
                // stored delay.
                if (!bannerReloader.enabled) {
                    bannerReloader.enabled = true
                    bannerReloader.handler.postDelayed(bannerReloader.timeoutRunnable, bannerReloader.delayMillis)
                }
            } else {
                val delayMillis = runCatching {
                    // The remote value is in seconds, so 30 gives 30000 ms; 5000 ms is used only
                    // if reading it throws.
                    RemoteConfigRepository().remoteConfig.getLong("time_reload_banner_home") * 1000L
                }.getOrElse { 5000L }
                val reloader = LifecycleDelayedAction(this, delayMillis) { updateBanner(true) }
                bannerReloader = reloader
                bannerReloadActive = true
                if (!reloader.enabled) {
                    reloader.enabled = true
                    reloader.handler.postDelayed(reloader.timeoutRunnable, delayMillis)
                }
            }
            return
        }
        // If any of the three checks fails, the pending timer is stopped instead.
        cancelBannerReload()
    }

    fun updateBanner(forceReload: Boolean) {
        if (ProxPurchase.isRemoveAds()) {
            hideAds()
            cancelBannerReload()
            return
        }

        if (!adsEnabled || !canShowBanner) {
            cancelBannerReload()
            return
        }

        val ids = mainViewModel.bannerConfig
        // With both ids blank there is nothing to load, so the container is hidden and reloads
        // stop.
        if (ids.first.isBlank() && ids.second.isBlank()) {
            hideAds()
            cancelBannerReload()
            return
        }

        val bannerKey = "${ids.first}|${ids.second}"
        val containerCount = binding?.adContainer?.childCount ?: 0
        // A banner counts as present when the container has views or the last load succeeded.
        val bannerAlreadyPresent = containerCount > 0 || bannerShown

        // Example: not forced, not pending, the same key and one child in the container, so the
        // banner is only shown again and the timer restarted.
        val shouldReload = forceReload ||
                bannerPending ||
                bannerKey != lastBannerKey ||
                !bannerAlreadyPresent

        if (!shouldReload) {
            binding?.adContainer?.show()
            scheduleBannerReload()
            return
        }

        lastBannerKey = bannerKey

        // The next reload is scheduled only after a load succeeds; if every id fails,
        // loadBannerInto hides the container and no timer is set.
        reloadBanner { scheduleBannerReload() }
    }

    fun reloadBanner(onLoaded: () -> Unit) {
        if (ProxPurchase.isRemoveAds()) {
            hideAds()
            return
        }

        if (!canShowBanner) {
            return
        }

        val container = binding?.adContainer ?: return

        val ids = mainViewModel.bannerConfig
        // Earlier banners are destroyed before bannerPending is set, because destroyBanners resets
        // both flags.
        destroyBanners()
        bannerPending = true
        bannerShown = false
        loadBannerInto(container, ids.first, ids.second, onLoaded)
    }

    fun hideAds() {
        destroyBanners()
        binding?.adContainer?.hide()
    }

    fun destroyBanners() {
        bannerAds?.destroyAds()
        bannerAds = null

        bannerList.forEach { it?.destroyAds() }
        bannerList.clear()

        binding?.adContainer?.removeAllViews()

        bannerShown = false
        bannerPending = false
    }

    /**
     * The first id is tried first and the second id is the fallback. The retry passes "" as its
     * second id, so at most two loads happen. Example: both ids fail, the retry reaches two blank
     * ids, and the container is hidden.
     */
    fun loadBannerInto(
        container: FrameLayout,
        admobId: String,
        hiddenId: String,
        onLoaded: () -> Unit,
    ) {
        if (admobId.isBlank()) {
            if (hiddenId.isBlank()) {
                bannerPending = false
                hideAds()
                return
            }
            loadBannerInto(container, hiddenId, "", onLoaded)
            return
        }
        val ads = AdsHelper.loadBannerAd(
            this,
            container,
            admobId,
            {
                bannerPending = false
                bannerShown = true
                binding?.adContainer?.show()
                onLoaded()
            },
            {
                // Fall back to the secondary banner id
                loadBannerInto(container, hiddenId, "", onLoaded)
            },
        )
        // bannerAds points to the latest attempt, while bannerList keeps all attempts for cleanup.
        bannerAds = ads
        bannerList.add(ads)
    }

    companion object {
        @JvmStatic
        fun isDestinationId(idToCheck: Int, controller: NavController?): Boolean {
            // A null controller or a null destination compares unequal to the id, so the result is
            // false.
            return controller?.currentDestination?.id == idToCheck
        }
    }
}
