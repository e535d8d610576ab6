/*
 * Singleton function object that creates a new MediaPlayer on every invocation.
 */
package com.vungle.ads.internal.ui.view

import android.media.MediaPlayer

object MediaPlayerFactory : () -> MediaPlayer{
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
