// Stand-in for Google Play Integrity (the Play Store, which answers integrity requests, cannot run here): the
// members CheckIntegrity calls. Every token request fails at once, as on a device without the Play Store.
package com.google.android.play.core.integrity;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return request -> Tasks.forException(new IllegalStateException("Play Store not available"));
    }
}
