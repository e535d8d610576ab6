/*
 * Acts as a single entry point that forwards product lookups, prices, purchases and history calls
 * to a lazily created BillingService, and also listens for that service's purchase events. The
 * first use of billingService creates the service, registers this object as its purchase listener
 * and hooks init completion. init must be called first, because success tracking needs the
 * application context it stores. Each purchase event goes to one app-supplied listener (the last
 * one set replaces earlier ones) and pushes the current remove-ads state into a replaying flow.
 * Callbacks added with addInitBillingFinishListener run on the main thread whether they are added
 * before or after init finishes.
 */
package com.brinedor.proxpurchase.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.model.BasePlanSubscription
import com.brinedor.proxpurchase.model.OfferSubscription
import com.brinedor.proxpurchase.model.OnetimeProduct
import com.brinedor.proxpurchase.model.Purchase
import com.brinedor.proxpurchase.sharepreference.ProxPreferences
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Keep
object ProxPurchase : PurchaseUpdateListener {

    /**
     * Lazy keeps whatever billingService.ownedProducts returns on first access, and every later
     * read returns that same object; that first read also creates billingService.
     */
    val ownedProducts by lazy { billingService.ownedProducts }

    fun startConnection() = billingService.startConnection()

    @JvmStatic
    fun end() = billingService.end()

    /**
     * Set to true only in onInitBillingFinish and never reset here, not even by end().
     */
    private var isAvailable = false
    private const val TAG = "Prox_Purchase"
    @JvmStatic
    fun getTokenPurchase() = billingService.getTokenPurchase()
    @JvmStatic
    fun getOneTimeProduct(id: String): OnetimeProduct = billingService.getOneTimeProduct(id)
    @JvmStatic
    fun getBasePlan(basePlanId: String): BasePlanSubscription = billingService.getBasePlan(basePlanId)
    @JvmStatic
    fun getOffer(offerId: String): OfferSubscription = billingService.getOffer(offerId)
    @JvmStatic
    fun getPrice(id: String) = billingService.getPrice(id)
    @JvmStatic
    fun getCurrency(id: String) = billingService.getCurrency(id)
    @JvmStatic
    fun getDiscountPrice(id: String) = billingService.getDiscountPrice(id)
    @JvmStatic
    fun getPriceWithoutCurrency(id: String) = billingService.getPriceWithoutCurrency(id)

    /**
     * The listener is always kept in the list. If init has already finished, it is also posted
     * right away without the 200 ms delay. If it is added before init, the delayed loop in
     * onInitBillingFinish runs it instead.
     */
    @JvmStatic
    fun addInitBillingFinishListener(listener: () -> Unit) {
        initFinishListener.add(listener)
        if (isAvailable) {
            notifyInitBillingFinishListener(listener)
        }
    }

    @JvmStatic
    fun addSubscriptionId(listId: List<String>) = billingService.addSubscriptionId(listId)
    @JvmStatic
    fun addOneTimeProductId(listId: List<String>) = billingService.addOneTimeProductId(listId)
    @JvmStatic
    fun addConsumableId(listId: List<String>) = billingService.addConsumableProductId(listId)

    @JvmStatic
    @JvmOverloads
    fun addSubscriptionAndProduct(
        listSubscriptionId: List<String> = emptyList(),
        listOnetimeProductId: List<String> = emptyList(),
        listConsumableProductId: List<String> = emptyList()
    ) {
        billingService.addAllSubsAndProduct(
            listSubscriptionId,
            listOnetimeProductId,
            listConsumableProductId
        )
    }

    /**
     * This replaces the single app listener, so passing null drops any listener set earlier and
     * later purchase events reach no app code.
     */
    @JvmStatic
    fun buy(activity: Activity, id: String, callback: PurchaseUpdateListener? = null) {
        mPurchaseUpdateListener = callback
        billingService.buy(activity, id)
    }

    @JvmStatic
    fun isPurchased(productId: String) = billingService.isPurchased(productId)
    @JvmStatic
    fun checkPurchased() = billingService.checkPurchased()

    fun queryHistory() {
        billingService.queryHistory()
    }

    /**
     * Wraps the four lambdas in one listener object that replaces the current app listener. Each
     * default does nothing, so a caller supplies only the outcomes it cares about.
     */
    @JvmOverloads
    fun buy(
        activity: Activity,
        id: String,
        onPurchaseFailure: (billingResult: Int, error: String?) -> Unit = { _, _ -> },
        onOwnedProduct: (productID: String) -> Unit = {},
        onUserCancelBilling: () -> Unit = {},
        onPurchaseSuccess: (purchase: Purchase) -> Unit = {},
    ) {
        mPurchaseUpdateListener = object : PurchaseUpdateListener {
            override fun onOwnedProduct(productId: String) {
                onOwnedProduct(productId)
            }

            override fun onPurchaseFailure(code: Int, errorMsg: String?) {
                onPurchaseFailure(code, errorMsg)
            }

            override fun onPurchaseSuccess(purchases: Purchase) {
                onPurchaseSuccess(purchases)
            }

            override fun onUserCancelBilling() {
                onUserCancelBilling()
            }
        }
        billingService.buy(activity, id)
    }

    /**
     * Creating the service here means the purchase listener and the init-finish hook are
     * registered once. Any forwarding call triggers this, including one made before init().
     */
    private val billingService: BillingService by lazy {
        BillingService.instance.apply {
            addPurchaseUpdateListener(this@ProxPurchase)
            setOnInitBillingFinish {
                this@ProxPurchase.onInitBillingFinish()
            }
        }
    }

    /**
     * Emitting here gives the isRemoveAds flow its first replay value once billing is ready.
     */
    private fun onInitBillingFinish() {
        initBillingFinish = true
        isAvailable = true
        _isRemoveAds.tryEmit(isRemoveAds())
        // All listeners run 200 ms after init finishes, each posted separately to the main thread.
        // Listeners stay in the list; billing finishes init only once, so none runs twice.
        mainHandler.postDelayed({
            for (listener in initFinishListener) {
                notifyInitBillingFinishListener(listener)
            }
        }, 200)
    }

    private var initBillingFinish = false
    private val initFinishListener: ArrayList<() -> Unit> = arrayListOf()

    /**
     * A single slot shared by addPurchaseUpdateListener and both buy overloads, and whichever ran
     * last wins.
     */
    private var mPurchaseUpdateListener: PurchaseUpdateListener? = null
    @JvmStatic
    fun addPurchaseUpdateListener(purchaseUpdateListener: PurchaseUpdateListener) {
        mPurchaseUpdateListener = purchaseUpdateListener
    }

    @JvmStatic
    val instance: ProxPurchase
        get() = this


    /**
     * Only the application context is kept, so an Activity passed here is not held.
     * connectImmediately is passed through to the billing client unchanged.
     */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, connectImmediately: Boolean = true) {
        appContext = context.applicationContext
        ProxPreferences.init(context)
        billingService.initBillingClient(context, connectImmediately)
    }

    // -------------------------
    // Remove Ads flow
    // -------------------------
    private val _isRemoveAds = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * With replay = 1 a new collector gets the latest state at once, but nothing is replayed
     * before the first emission. tryEmit never suspends, and if a slow collector fills the buffer
     * it returns false and that value is lost, which the callers here ignore.
     */
    val isRemoveAds: Flow<Boolean>
        get() = _isRemoveAds
    /**
     * Reads the state synchronously from the service, unlike the flow above, which only changes
     * when an event emits.
     */
    @JvmStatic
    fun isRemoveAds() = billingService.isRemoveAds()

    @JvmStatic
    fun setPurchaseQon(purchaseQon: Boolean) =
        billingService.setPurchaseQon(purchaseQon)

    /**
     * Runs exactly one of the two actions synchronously, based on the remove-ads state at the time
     * of the call.
     */
    @JvmStatic
    fun setActionPurchase(actionSuccess: () -> Unit, actionFailed: () -> Unit) {
        if (isRemoveAds()) {
            actionSuccess.invoke()
        } else {
            actionFailed.invoke()
        }
    }

    // -------------------------
    // Khi user mua thành công
    // -------------------------
    override fun onPurchaseSuccess(purchases: Purchase) {
        super.onPurchaseSuccess(purchases)

        // requireContext throws if init was never called, and it runs before the app listener is
        // notified and before the flow emits, so neither happens in that case.
        IapTracker.trackOnce(
            requireContext(),
            purchases.productId,
            billingService.getIDBuySuccess(purchases.productId)
        )
        mPurchaseUpdateListener?.onPurchaseSuccess(purchases)
        _isRemoveAds.tryEmit(isRemoveAds())
    }

    override fun onPurchaseFailure(code: Int, errorMsg: String?) {
        super.onPurchaseFailure(code, errorMsg)
        // Only this event guards the app listener, so an exception thrown there is swallowed.
        // Exceptions from the other three events propagate to the caller.
        try {
            mPurchaseUpdateListener?.onPurchaseFailure(code, errorMsg)
        } catch (ex: Exception) {

        }
    }

    override fun onUserCancelBilling() {
        super.onUserCancelBilling()
        mPurchaseUpdateListener?.onUserCancelBilling()
    }

    private var appContext: Context? = null
    /**
     * Returns the context stored by init, or throws IllegalStateException with a setup hint when
     * it is null.
     */
    private fun requireContext(): Context {
        return appContext ?: throw kotlin.IllegalStateException(
            "ProxPurchase.init(context) must be called before using purchase"
        )
    }

    override fun onOwnedProduct(productId: String) {
        super.onOwnedProduct(productId)
        mPurchaseUpdateListener?.onOwnedProduct(productId)
        // Ownership can change the remove-ads result, so the state is re-emitted after the app
        // listener runs.
        _isRemoveAds.tryEmit(isRemoveAds())
    }

    /**
     * Each listener gets its own post, and an exception is only printed, so one failing callback
     * does not stop the others.
     */
    private fun notifyInitBillingFinishListener(listener: () -> Unit) {
        mainHandler.post {
            try {
                listener.invoke()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Bound to the main looper when the object is created, so posted callbacks always run on the
     * UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Unlike requireContext, this returns null instead of throwing when init has not been called.
     */
    internal fun getAppContextOrNull(): Context? = appContext

    @JvmStatic
    fun setListRemoveAdsId(listRemoveAdsId: List<String>) {
        billingService.setListRemoveAdsId(listRemoveAdsId)
    }

    @JvmStatic
    fun builder() = Builder()

    /**
     * Collects the product ids the app sells; build() registers them with the store.
     */
    class Builder {
        private var subscriptions: List<String> = emptyList()
        private var oneTimeProducts: List<String> = emptyList()
        private var consumableProducts: List<String> = emptyList()
        private var removeAds: List<String> = emptyList()

        fun subscriptions(ids: List<String>) = apply { subscriptions = ids }

        fun oneTimeProducts(ids: List<String>) = apply { oneTimeProducts = ids }

        fun consumableProducts(ids: List<String>) = apply { consumableProducts = ids }

        fun removeAds(ids: List<String>) = apply { removeAds = ids }

        // Any list that was never set stays empty, so build() with nothing configured passes empty
        // lists to the service.
        fun build() {
            setListRemoveAdsId(removeAds)
            addSubscriptionAndProduct(subscriptions, oneTimeProducts, consumableProducts)
        }
    }

    /**
     * True only when the price string has a non-whitespace character, so "" or "  " counts as
     * invalid.
     */
    fun isOfferValid(offerId: String) = getPrice(offerId).isNotBlank()
}
