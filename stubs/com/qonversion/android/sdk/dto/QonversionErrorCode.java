// Stand-in for the Qonversion SDK (not served by Maven Central): error codes.
package com.qonversion.android.sdk.dto;

public enum QonversionErrorCode {
    BillingUnavailable,
    CanceledPurchase
}
