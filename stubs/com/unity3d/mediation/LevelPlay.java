// Stand-in for the Unity LevelPlay SDK (not served by Maven Central): meta data (privacy flags).
// No LevelPlay ad runs here, so they have nothing to apply to.
package com.unity3d.mediation;

public final class LevelPlay {
    private LevelPlay() {
    }

    public static void setMetaData(String key, String value) {
    }
}
