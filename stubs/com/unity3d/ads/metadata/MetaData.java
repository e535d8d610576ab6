// Stand-in for the Unity Ads SDK (not served by Maven Central): meta data (privacy flags) for the
// ads runtime. No Unity ad runs here, so the flags have nothing to apply to.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}
