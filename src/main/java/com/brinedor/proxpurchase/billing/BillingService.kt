/*
 * Keeps one Play Billing client and the state around it: the product ids the app registers, the
 * store's details for those ids, and the purchases the store reports as owned. Once
 * initBillingClient and startConnection succeed, the service queries product details and owned
 * purchases; the owned ids are published through ownedProducts, which isPurchased and isRemoveAds
 * read. Price getters resolve an id against the cached details, buy launches the store flow, and
 * onPurchasesUpdated records new purchases, acknowledges or consumes them and tells every
 * registered listener. The id sets, the details cache and the owned map are changed only inside
 * blocks synchronized on this object.
 */
package com.brinedor.proxpurchase.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.model.BasePlanSubscription
import com.brinedor.proxpurchase.model.OfferSubscription
import com.brinedor.proxpurchase.model.OnetimeProduct
import com.brinedor.proxpurchase.model.Purchase
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.android.billingclient.api.Purchase as StorePurchase

/**
 * Wraps the Play Billing client. Products count as owned only when the store reports them
 * purchased; until the store answers (or when it cannot be reached) nothing is owned.
 */
class BillingService private constructor() : PurchasesUpdatedListener {

    companion object {
        @JvmStatic
        val instance: BillingService by lazy { BillingService() }
    }

    /**
     * Stays null until initBillingClient runs. While it is null, startConnection and the queries
     * do nothing and buy reports SERVICE_DISCONNECTED.
     */
    private var billingClient: BillingClient? = null
    /**
     * Copy-on-write, so a listener can be added while a callback is iterating without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<PurchaseUpdateListener>()
    private var onInitBillingFinish: (() -> Unit)? = null
    /**
     * Set only by the first finishInit and never cleared, so the init listener runs at most once
     * for this instance.
     */
    private var initFinished = false

    /**
     * Insertion-ordered sets, so an id registered twice is kept once and queries list ids in the
     * order they were added.
     */
    private val subscriptionIds = LinkedHashSet<String>()
    private val oneTimeProductIds = LinkedHashSet<String>()
    private val consumableProductIds = LinkedHashSet<String>()
    /**
     * Replaced as a whole by a copy, so later changes to the caller's list do not affect
     * isRemoveAds.
     */
    private var removeAdsIds: List<String> = emptyList()

    private val productDetails = HashMap<String, ProductDetails>()
    /**
     * Maps each owned product id to the store purchase that covers it; a purchase of several
     * products appears under each. handlePurchase never adds consumables, though queryPurchases
     * lists one that the store still reports.
     */
    private val ownedPurchases = LinkedHashMap<String, StorePurchase>()
    /**
     * Last order id seen per product, consumable or not; read by getIDBuySuccess.
     */
    private val lastOrderIds = HashMap<String, String?>()
    /**
     * Id of the most recent buy call, used to name the product in onOwnedProduct when the store
     * answers ITEM_ALREADY_OWNED.
     */
    private var pendingBuyId: String? = null
    /**
     * When true, isRemoveAds reports true whatever is owned.
     */
    private var purchaseQon = false

    /**
     * Starts empty, so nothing counts as owned until the store answers. A StateFlow emits only
     * when the new list differs from the current one.
     */
    private val ownedState = MutableStateFlow<List<String>>(emptyList())
    val ownedProducts: StateFlow<List<String>>
        get() = ownedState

    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        // The contains check keeps one registration per listener, compared by equals.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun setOnInitBillingFinish(listener: () -> Unit) {
        onInitBillingFinish = listener
    }

    fun initBillingClient(context: Context, connectImmediately: Boolean) {
        // Only the first call builds a client, and it uses the application context; a later call
        // with another context reuses the existing client.
        if (billingClient == null) {
            // Pending purchases are enabled for one-time products, so the store can report PENDING
            // purchases; handlePurchase and queryPurchases grant nothing until the state becomes
            // PURCHASED.
            billingClient = BillingClient.newBuilder(context.applicationContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
        // With false, the caller must call startConnection before any query or buy can work.
        if (connectImmediately) startConnection()
    }

    /**
     * Init finishes once the owned purchases are known, or at once when the store is unavailable.
     * Its listener runs only for the first finish: a later connection (another call made before
     * the first one was set up, or a reconnect) does not run the app's ready listeners again.
     */
    fun startConnection() {
        val client = billingClient ?: return
        // A call while the client is ready does nothing, so repeated calls start no second
        // connection.
        if (client.isReady) return
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Product details are requested alongside the purchase query and do not delay
                    // init. Only the purchase query gates finishInit, so prices may still be empty
                    // when the init listener runs.
                    queryProductDetails()
                    queryPurchases { finishInit() }
                } else {
                    // A failed setup still finishes init, with nothing owned, so the app is not
                    // left waiting on the store.
                    finishInit()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun finishInit() {
        if (initFinished) return
        initFinished = true
        onInitBillingFinish?.invoke()
    }

    fun end() {
        billingClient?.endConnection()
    }

    fun addSubscriptionId(listId: List<String>) {
        // Ids are added under the lock, then details are requested again for every registered id,
        // not only the new ones. Before the client is ready the request is skipped, and the
        // connection makes it later.
        synchronized(this) { subscriptionIds.addAll(listId) }
        queryProductDetails()
    }

    fun addOneTimeProductId(listId: List<String>) {
        synchronized(this) { oneTimeProductIds.addAll(listId) }
        queryProductDetails()
    }

    fun addConsumableProductId(listId: List<String>) {
        synchronized(this) { consumableProductIds.addAll(listId) }
        queryProductDetails()
    }

    fun addAllSubsAndProduct(
        listSubscriptionId: List<String>,
        listOnetimeProductId: List<String>,
        listConsumableProductId: List<String>
    ) {
        synchronized(this) {
            subscriptionIds.addAll(listSubscriptionId)
            oneTimeProductIds.addAll(listOnetimeProductId)
            consumableProductIds.addAll(listConsumableProductId)
        }
        queryProductDetails()
    }

    fun setListRemoveAdsId(listRemoveAdsId: List<String>) {
        removeAdsIds = listRemoveAdsId.toList()
    }

    fun setPurchaseQon(purchaseQon: Boolean) {
        this.purchaseQon = purchaseQon
    }

    fun isRemoveAds(): Boolean {
        // purchaseQon overrides the store; otherwise any owned id in the remove-ads list counts.
        // E.g. owned ["weekly"] with remove-ads ids ["weekly", "lifetime"] gives true.
        if (purchaseQon) return true
        val ids = removeAdsIds
        return ownedState.value.any { it in ids }
    }

    /**
     * Reads the published list, so everything is false before the first purchase query answers.
     */
    fun isPurchased(productId: String): Boolean = productId in ownedState.value

    /**
     * Token of the first owned purchase in insertion order, or null when nothing is owned.
     */
    fun getTokenPurchase(): String? = synchronized(this) { ownedPurchases.values.firstOrNull()?.purchaseToken }

    /**
     * Null both for a product with no purchase seen and for a purchase the store gave no order id.
     */
    fun getIDBuySuccess(productId: String): String? = synchronized(this) { lastOrderIds[productId] }

    fun checkPurchased() {
        // Refreshes ownership without touching init; results arrive later through ownedProducts.
        queryPurchases {}
    }

    /**
     * Purchases that are still owned are the only part of the history that grants anything, so
     * this refreshes them.
     */
    fun queryHistory() {
        queryPurchases {}
    }

    fun getOneTimeProduct(id: String): OnetimeProduct {
        // A product that is not loaded, or has no one-time offer, gives an empty price, 0 micros
        // and an empty currency rather than null.
        val offer = synchronized(this) { productDetails[id] }?.oneTimePurchaseOfferDetails
        return OnetimeProduct(id, offer?.formattedPrice ?: "", offer?.priceAmountMicros ?: 0L, offer?.priceCurrencyCode ?: "")
    }

    fun getBasePlan(basePlanId: String): BasePlanSubscription {
        val (details, offer) = findSubscriptionOffer(basePlanId)
        // The last pricing phase is the recurring price, and a plan with no introductory phase has
        // just one. A plan that is not found yields empty strings and 0.
        val phase = offer?.pricingPhases?.pricingPhaseList?.lastOrNull()
        return BasePlanSubscription(
            details?.productId ?: "", basePlanId, phase?.formattedPrice ?: "",
            phase?.priceAmountMicros ?: 0L, phase?.priceCurrencyCode ?: "", offer?.offerToken ?: ""
        )
    }

    fun getOffer(offerId: String): OfferSubscription {
        val (details, offer) = findSubscriptionOffer(offerId)
        // The first phase is what the offer charges at the start and the last is the price it
        // renews at; with a single phase both are the same.
        val phases = offer?.pricingPhases?.pricingPhaseList.orEmpty()
        return OfferSubscription(
            details?.productId ?: "", offer?.basePlanId ?: "", offerId, phases.lastOrNull()?.formattedPrice ?: "",
            phases.lastOrNull()?.priceAmountMicros ?: 0L, phases.lastOrNull()?.priceCurrencyCode ?: "",
            phases.firstOrNull()?.formattedPrice ?: "", offer?.offerToken ?: ""
        )
    }

    /**
     * The id may name a one-time product, a subscription, one of its base plans or one of its
     * offers. An id the store has not listed gives "".
     */
    fun getPrice(id: String): String = priceOf(id)?.formattedPrice ?: ""

    fun getDiscountPrice(id: String): String {
        // When id resolves to a subscription offer, plan or product, this returns its first phase;
        // otherwise it falls back to getPrice, so a one-time product gives its normal price.
        val (_, offer) = findSubscriptionOffer(id)
        return offer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: getPrice(id)
    }

    fun getCurrency(id: String): String = priceOf(id)?.currencyCode ?: ""

    /**
     * Micros are millionths of the currency unit: 4990000 micros gives 4.99. An unknown id gives
     * 0.0.
     */
    fun getPriceWithoutCurrency(id: String): Double = (priceOf(id)?.micros ?: 0L) / 1_000_000.0

    fun buy(activity: Activity, id: String) {
        val client = billingClient
        // Failure goes to the listeners instead of throwing, so callers learn of it through
        // onPurchaseFailure.
        if (client == null || !client.isReady) {
            notifyFailure(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing is not ready")
            return
        }
        // One-time details take priority. Only an id with none is resolved as a subscription
        // offer, base plan or product.
        val oneTime = synchronized(this) { productDetails[id] }?.takeIf { it.oneTimePurchaseOfferDetails != null }
        val params = if (oneTime != null) {
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(oneTime).build()
        } else {
            val (details, offer) = findSubscriptionOffer(id)
            // Subscription params need an offer token, so an id with no matching offer counts as
            // unavailable.
            if (details == null || offer == null) null
            else BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(offer.offerToken).build()
        }
        if (params == null) {
            notifyFailure(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Product $id is not available")
            return
        }
        // Recorded before launching so the ITEM_ALREADY_OWNED branch of onPurchasesUpdated can
        // name the product.
        pendingBuyId = id
        val result = client.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
        // Only launch errors are reported here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            notifyFailure(result.responseCode, result.debugMessage)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<StorePurchase>?) {
        when (result.responseCode) {
            // OK with a null list notifies no one.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED -> listeners.forEach { it.onUserCancelBilling() }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val id = pendingBuyId
                if (id != null) listeners.forEach { it.onOwnedProduct(id) }
                // The store already owns the product, so the owned set is refreshed to include it.
                checkPurchased()
            }
            else -> notifyFailure(result.responseCode, result.debugMessage)
        }
    }

    private fun handlePurchase(purchase: StorePurchase) {
        // A purchase that is not yet PURCHASED is ignored here.
        if (purchase.purchaseState != StorePurchase.PurchaseState.PURCHASED) return
        // The first product alone decides whether the purchase is consumable, which key its order
        // id goes under, and the model sent to listeners.
        val productId = purchase.products.firstOrNull() ?: return
        val consumable = synchronized(this) {
            lastOrderIds[productId] = purchase.orderId
            val consumable = productId in consumableProductIds
            // Consumables stay out of the owned map, so isPurchased stays false for them; they are
            // consumed so they can be bought again.
            if (!consumable) purchase.products.forEach { ownedPurchases[it] = purchase }
            publishOwned()
            consumable
        }
        // Runs outside the lock because it starts asynchronous store calls.
        acknowledge(purchase, consumable)
        val model = Purchase(productId, purchase.orderId, purchase.purchaseToken)
        listeners.forEach { it.onPurchaseSuccess(model) }
    }

    private fun acknowledge(purchase: StorePurchase, consumable: Boolean) {
        // Does nothing when the client is not ready; queryPurchases acknowledges purchased items
        // on each refresh, which retries this.
        val client = billingClient?.takeIf { it.isReady } ?: return
        if (consumable) {
            // Consuming also acknowledges the purchase, so consumables skip the isAcknowledged
            // check.
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
        } else if (!purchase.isAcknowledged) {
            client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { }
        }
    }

    /**
     * Replaces the owned set with what the store reports for in-app products and subscriptions.
     */
    private fun queryPurchases(onDone: () -> Unit) {
        // Without a ready client, onDone still runs at once so init is not held up, and the owned
        // set stays as it was.
        val client = billingClient?.takeIf { it.isReady } ?: run { onDone(); return }
        val found = ArrayList<StorePurchase>()
        // The two queries are chained: subscriptions are asked for only after in-app purchases
        // answer, so found is complete before the owned map is rebuilt. A type whose query fails
        // adds nothing, so its products are not owned after this refresh.
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { inAppResult, inApp ->
            if (inAppResult.responseCode == BillingClient.BillingResponseCode.OK) found.addAll(inApp)
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { subsResult, subs ->
                if (subsResult.responseCode == BillingClient.BillingResponseCode.OK) found.addAll(subs)
                synchronized(this) {
                    // Clearing first means a purchase the store no longer reports, such as a
                    // refunded or expired one, stops counting as owned.
                    ownedPurchases.clear()
                    found.filter { it.purchaseState == StorePurchase.PurchaseState.PURCHASED }
                        .forEach { purchase -> purchase.products.forEach { ownedPurchases[it] = purchase } }
                    publishOwned()
                }
                found.forEach { purchase ->
                    if (purchase.purchaseState == StorePurchase.PurchaseState.PURCHASED) {
                        // A non-consumable that is already acknowledged is skipped inside
                        // acknowledge; a consumable is consumed each time the store still reports
                        // it.
                        acknowledge(purchase, purchase.products.any { it in consumableProductIds })
                    }
                }
                onDone()
            }
        }
    }

    private fun queryProductDetails() {
        val client = billingClient?.takeIf { it.isReady } ?: return
        // Copies are taken under the lock so the requests run on a snapshot; one-time and
        // consumable ids are both sent as INAPP.
        val (inApp, subs) = synchronized(this) { (oneTimeProductIds + consumableProductIds) to subscriptionIds.toSet() }
        queryProductDetails(client, inApp, BillingClient.ProductType.INAPP)
        queryProductDetails(client, subs, BillingClient.ProductType.SUBS)
    }

    private fun queryProductDetails(client: BillingClient, ids: Set<String>, type: String) {
        // An empty set sends no request.
        if (ids.isEmpty()) return
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            synchronized(this) {
                list.forEach { details ->
                    // A product listed both ways keeps its one-time details under its own id.
                    if (type == BillingClient.ProductType.SUBS && productDetails[details.productId]?.oneTimePurchaseOfferDetails != null) return@forEach
                    productDetails[details.productId] = details
                }
            }
        }
    }

    private class Price(val formattedPrice: String, val micros: Long, val currencyCode: String)

    private fun priceOf(id: String): Price? {
        /**
         * One-time details take priority, as in buy.
         */
        synchronized(this) { productDetails[id] }?.oneTimePurchaseOfferDetails?.let {
            return Price(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
        }
        val (_, offer) = findSubscriptionOffer(id)
        /**
         * Uses the last phase, the recurring price, so an offer with an intro discount still
         * reports its full price here. An offer with no phases gives null.
         */
        val phase = offer?.pricingPhases?.pricingPhaseList?.lastOrNull() ?: return null
        return Price(phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
    }

    /**
     * Matches an offer id first, then a base plan id (its offer without an offer id), then a
     * subscription product id (its first base plan).
     */
    private fun findSubscriptionOffer(id: String): Pair<ProductDetails?, ProductDetails.SubscriptionOfferDetails?> {
        // Copied under the lock so the search runs without holding it.
        val all = synchronized(this) { productDetails.values.toList() }
        for (details in all) {
            // E.g. for product "premium" with base plan "monthly" and offer "monthly-trial":
            // "monthly-trial" matches here, "monthly" in the next loop, and "premium" in the
            // product lookup below.
            details.subscriptionOfferDetails?.firstOrNull { it.offerId == id }?.let { return details to it }
        }
        for (details in all) {
            details.subscriptionOfferDetails?.firstOrNull { it.offerId == null && it.basePlanId == id }
                ?.let { return details to it }
        }
        val product = all.firstOrNull { it.productId == id }
        val offers = product?.subscriptionOfferDetails.orEmpty()
        // Prefers the plain base-plan offer (no offer id), then any offer. A product with no
        // subscription offers, or an unknown id, gives a pair of nulls.
        val offer = offers.firstOrNull { it.offerId == null } ?: offers.firstOrNull() ?: return null to null
        return product to offer
    }

    private fun publishOwned() {
        // Every caller holds the lock. The list is a copy, so collectors never see the map change
        // under them.
        ownedState.value = ownedPurchases.keys.toList()
    }

    private fun notifyFailure(code: Int, message: String?) {
        // Every registered listener hears each failure, not only the one that started the buy.
        listeners.forEach { it.onPurchaseFailure(code, message) }
    }
}
