/*
 * Base Android activity that runs a fixed startup order, tracks connectivity and gates
 * interstitial ads. onCreate applies the saved locale, and edge-to-edge layout for splash screens,
 * before super, then calls setupContent, initListeners and initViews. From onStart to onStop, a
 * CONNECTIVITY_ACTION receiver and a network callback update the app-wide isConnectedNetwork flag
 * or release ads on the ProxApplication. showInterstitialAd goes straight to the next screen when
 * ads are removed, otherwise hands an ad callback to AdsUtils, sharing one AtomicBoolean between
 * paths.
 */
package com.brivaza.global.alledor.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ads.AdsHelper.postOnceToUi
import app.ads.InterstitialAdCallback
import app.ads.LocaleHelper
import com.brinedor.ads.application.ProxApplication
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.receiver.NetworkChangeReceiver
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity : AppCompatActivity() {
    abstract fun setupContent()
    open fun initListeners() {}
    open fun initViews() {}
    /**
     * Splash screens draw edge to edge. SplashActivity and the IAP screens override this with
     * true.
     */
    open fun isSplashScreen() : Boolean = false
    var isPendingAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate so the window is configured before any content
        // exists.
        if (isSplashScreen()){
            enableEdgeToEdge()
        }
        // The saved locale is applied before super.onCreate and setupContent, so views inflated
        // later use it.
        LocaleHelper.applySavedLocale(this)
        super.onCreate(savedInstanceState)
        setupContent()
        initListeners()
        initViews()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Final, so subclasses cannot change it: the up button finishes the activity, and every item
     * still goes to the superclass.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    //purchase
    override fun onResume() {
        super.onResume()
        // Navigation bars are hidden again on every resume; a swipe shows them only briefly.
        WindowInsetsControllerCompat(window, window.decorView).let {
            it.hide(WindowInsetsCompat.Type.navigationBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        ProxPurchase.setActionPurchase( {

        }, {

        })
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("homeTab", true)
    }


    //check Internet
    private val app: ProxApplication by lazy {
        application as ProxApplication
    }

    private var connectivityReceiver: NetworkChangeReceiver? = null
    private var connectivityManager: ConnectivityManager? = null
    private var isNetworkCallbackRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            app.releaseAdsForGlobalScreen()
        }

        // Only loss writes the flag here; onAvailable releases ads but leaves setting
        // isConnectedNetwork to true to the receiver.
        override fun onLost(network: Network) {
            app.isConnectedNetwork.set(false)
        }
    }

    final override fun onStart() {
        super.onStart()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val receiver = NetworkChangeReceiver { isConnected ->
            // A disconnected broadcast marks the app offline.
            if (isConnected) {
                app.isConnectedNetwork.set(true)
                app.releaseAdsForGlobalScreen()
            } else {
                app.isConnectedNetwork.set(false)
            }
        }
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        connectivityReceiver = receiver
        val cm = connectivityManager ?: return
        // A callback still registered from an earlier start is not registered twice.
        if (isNetworkCallbackRegistered) return
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The flag is set only if registration returns without throwing; failures are swallowed.
        runCatching {
            cm.registerNetworkCallback(request, networkCallback)
            isNetworkCallbackRegistered = true
        }
    }

    final override fun onStop() {
        super.onStop()
        // Unregister failures are ignored, and the field is cleared so the next onStart registers
        // a fresh receiver.
        connectivityReceiver?.let { runCatching { unregisterReceiver(it) } }
        connectivityReceiver = null
        unregisterNetworkListener()
    }

    private fun unregisterNetworkListener() {
        if (!isNetworkCallbackRegistered) return
        runCatching {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
        isNetworkCallbackRegistered = false
    }

    override fun onDestroy() {
        // Runs again here in case onStop did not; the flag turns a second call into a no-op.
        unregisterNetworkListener()
        super.onDestroy()
    }

    // Show Interstitial
    @SuppressLint("VisibleForTests")
    fun showInterstitialAd(
        idName: String,
        onNextScreen: () -> Unit,
        showLoadingIfNeeded: () -> Unit,
    ) {
        // One flag is shared by both paths below, passed to postOnceToUi and to the ad callback.
        val invoked = AtomicBoolean(false)
        if (ProxPurchase.isRemoveAds()) {
            postOnceToUi(invoked, this, onNextScreen)
        } else {
            try {
                AdsUtils.showInterstitialAds(
                    this,
                    idName,
                    InterstitialAdCallback(this, {}, idName, invoked, onNextScreen, onNextScreen)
                )
            } catch (ex: Exception) {
                ex.message
                postOnceToUi(invoked, this, onNextScreen)
            }
        }
        // Runs right after either the ad request or the posted navigation.
        showLoadingIfNeeded()
    }
}
