// Stand-in for the Qonversion SDK (not served by Maven Central): in-app purchases. Billing answers unpaid
// here: a purchase never completes and is reported as an error (billing unavailable).
package com.qonversion.android.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.QonversionErrorCode;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;

public final class Qonversion {
    public static final Qonversion shared = new Qonversion();

    private Qonversion() {
    }

    public void purchase(Activity context, QProduct product, QonversionEntitlementsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new QonversionError(
                QonversionErrorCode.BillingUnavailable)));
    }
}
