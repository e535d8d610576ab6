/*
 * Loads bundled video assets and builds looping ExoPlayer instances. getFirstFrameBitmap copies an
 * asset into the cache directory through copyAssetToCache and reads its first frame off the main
 * thread. createExoPlayer combines buffering, bitrate and renderer settings into a player,
 * prepares it and attaches it to a PlayerView; the returned player belongs to the caller.
 */
package com.brivaza.global.alledor.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.getFirstFrameBitmap(fileName: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        // Released in finally so the native retriever is freed whether extraction succeeds or
        // throws; any exception, including a missing asset, yields null.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(copyAssetToCache(this@getFirstFrameBitmap, fileName).absolutePath)
            // Asks for the frame nearest to 0 microseconds rather than the nearest sync frame.
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }
}

fun copyAssetToCache(context: Context, fileName: String): File {
    val outFile = File(context.cacheDir, fileName)
    // The asset is copied only once; an existing cache file with the same name is returned as is.
    if (!outFile.exists()) {
        context.assets.open(fileName).use { input ->
            outFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }
    return outFile
}

fun createExoPlayer(
    context: Context,
    playerView: PlayerView,
    url: String,
    quality: VideoQuality = VideoQuality.AUTO,
    autoPlay: Boolean = true
): ExoPlayer {
    // Buffers at least 2.5 s and at most 8 s, starts playback once 1.5 s is buffered, and resumes
    // after a rebuffer once 2.5 s is ready.
    val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            2500,
            8000,
            1500,
            2500
        )
        .build()

    val trackSelector = DefaultTrackSelector(context).apply {
        parameters = parameters.buildUpon()
            .apply {
                // Caps are in bits per second, so LOW limits video track selection to 400 kbps and
                // CUSTOM(2_000_000) to 2 Mbps.
                when (quality) {
                    VideoQuality.AUTO -> {
                        // Không giới hạn bitrate
                    }
                    VideoQuality.LOW -> {
                        setMaxVideoBitrate(400_000)
                    }
                    VideoQuality.MEDIUM -> {
                        setMaxVideoBitrate(1_000_000)
                    }
                    VideoQuality.HIGH -> {
                        setMaxVideoBitrate(3_000_000)
                    }
                    is VideoQuality.CUSTOM -> {
                        setMaxVideoBitrate(quality.bitrate)
                    }
                }
            }
            .build()
    }


    val renderersFactory = DefaultRenderersFactory(context).apply {
        setEnableDecoderFallback(true)
        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
    }

    val player = ExoPlayer.Builder(context, renderersFactory)
        .setLoadControl(loadControl)
        .setTrackSelector(trackSelector)
        .build()
        .apply {
            setMediaItem(MediaItem.fromUri(url))
            // The media loops indefinitely; without autoPlay, playWhenReady keeps its default and
            // the player stays paused after preparing.
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            if (autoPlay) {
                playWhenReady = true
            }
        }

    playerView.player = player
    return player
}
