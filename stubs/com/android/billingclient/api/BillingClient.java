// Stand-in for Google Play Billing (the store cannot run on this host): the client. It connects at once; a
// product query answers from the small price list below; there are no past purchases; every purchase flow ends
// unpaid, as a store that refuses (BILLING_UNAVAILABLE through the purchases listener). Each answer is posted
// on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BillingClient {
    /** Subscriptions (product id, then its base plans and prices in US dollars) and one-time products. */
    private static final Map<String, String[]> SUBSCRIPTIONS = new LinkedHashMap<>();
    private static final Map<String, String> ONE_TIME_PRODUCTS = new LinkedHashMap<>();

    static {
        SUBSCRIPTIONS.put("alledor_and", new String[] {
                "alledor-and-weekly-v190", "4.99", "alledor-and-weekly-v190-add20", "5.99",
                "alledor-and-weekly-v190--add50", "7.49", "alledor-and-monthly-v190", "9.99",
                "alledor-and-monthly-v190-add20", "11.99", "alledor-and-monthly-v190-add50", "14.99",
                "alledor-and-yearly-v190", "29.99", "alledor-and-yearly-v190-add20", "35.99",
                "alledor-and-yearly-v190-add50", "44.99", "alledor-and-weekly-1-59", "1.59",
                "alledor-and-yearly-7-99", "7.99", "yearlysub", "39.99", "yearlysub-saleoff", "19.99"});
        SUBSCRIPTIONS.put("alledor_premium", new String[] {
                "premium-weekly-real", "4.99", "premium-weekly-real-trial", "0.99", "premium-yearly", "39.99"});
        SUBSCRIPTIONS.put("alledor_and_v203", new String[] {
                "alledor-and-monthly-v203", "6.99", "alledor-and-monthly-v203-add70", "11.99"});
        ONE_TIME_PRODUCTS.put("alledor_lifetime_11.99", "11.99");
        // The coin packs, sold as consumable one-time products.
        ONE_TIME_PRODUCTS.put("alledor_credit_100", "0.99");
        ONE_TIME_PRODUCTS.put("alledor_credit_500", "3.99");
        ONE_TIME_PRODUCTS.put("alledor_credit_1000", "6.99");
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds, reporting OK on the next main-looper turn, and never reports a disconnect;
     * Play Billing binds to the store service, which can fail or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** The flow opens, and the store then refuses it: nothing is charged and nothing is owned. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens; the listener later gets a null purchase list, where Play
        // Billing reports the user's actual outcome.
        post(() -> listener.onPurchasesUpdated(
                result(BillingResponseCode.BILLING_UNAVAILABLE, "The store takes no payment on this device"), null));
        return result(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responses) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = listed(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        post(() -> responses.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Always an empty list, whatever type is asked; Play Billing returns the purchases the account
     * owns.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responses) {
        post(() -> responses.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /**
     * Any token is refused with ITEM_NOT_OWNED, as is any acknowledgement below; Play Billing
     * accepts a token the account owns.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responses) {
        post(() -> responses.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"),
                params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responses) {
        post(() -> responses.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned")));
    }

    private static ProductDetails listed(String productId, String type) {
        if (ProductType.INAPP.equals(type) && ONE_TIME_PRODUCTS.containsKey(productId)) {
            return new ProductDetails(productId, type,
                    new ProductDetails.OneTimePurchaseOfferDetails(price(ONE_TIME_PRODUCTS.get(productId))), null);
        }
        String[] plans = SUBSCRIPTIONS.get(productId);
        if (!ProductType.SUBS.equals(type) || plans == null) {
            return null;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (int i = 0; i < plans.length; i += 2) {
            offers.add(new ProductDetails.SubscriptionOfferDetails(plans[i], null, "token-" + plans[i],
                    new ProductDetails.PricingPhases(Collections.singletonList(price(plans[i + 1])))));
        }
        return new ProductDetails(productId, type, null, offers);
    }

    /**
     * "4.99" gives "$4.99" and 4990000 micros, always USD; Play Billing prices in the user's
     * currency.
     */
    private static ProductDetails.PricingPhase price(String dollars) {
        return new ProductDetails.PricingPhase(String.format(Locale.US, "$%s", dollars),
                Math.round(Double.parseDouble(dollars) * 1_000_000), "USD");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * A null listener is accepted here; Play Billing's build throws IllegalArgumentException
         * without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
