/*
 * Applies Remote Config fetch settings, passed as a builder-configuring function.
 */
package com.brivaza.global.alledor.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal class RemoteConfigManagerConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // A zero interval means cached values never count as fresh, so every fetch goes to the
        // server.
        builder.minimumFetchIntervalInSeconds = 0L
    }

}
