// Stand-in for the AppsFlyer SDK (not served by Maven Central): purchase connector. With no AppsFlyer
// server, observed purchases are not reported anywhere.
package com.appsflyer.api;

import android.content.Context;

public final class PurchaseClient {
    private PurchaseClient() {
    }

    public void startObservingTransactions() {
    }

    public static final class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean log) {
            return this;
        }

        public Builder autoLogInApps(boolean log) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
