// Stand-in for the Qonversion SDK (not served by Maven Central): a product (callers only hold them).
package com.qonversion.android.sdk.dto.products;

public final class QProduct {
    private QProduct() {
    }
}
