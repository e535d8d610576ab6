// Stand-in for the Qonversion SDK (not served by Maven Central): an entitlement (none is ever granted here).
package com.qonversion.android.sdk.dto.entitlements;

public final class QEntitlement {
    private QEntitlement() {
    }
}
