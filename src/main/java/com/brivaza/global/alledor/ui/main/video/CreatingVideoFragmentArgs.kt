/*
 * Holds the prompt, frame and time values for the video-creation screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "prompt", "frame" and "time". The to* methods
 * write all three keys, and the companion from* methods read them back. The readers throw
 * IllegalArgumentException when a key is missing or, where checked, holds null. So an instance
 * written by one pair of methods and read by the matching one comes back equal.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatingVideoFragmentArgs(
    val prompt: String,
    val frame: Int,
    val time: Int
) : NavArgs {
    /**
     * Each key written here must match the key the matching from* method reads, or the restore
     * throws for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("prompt", this.prompt)
        result.putInt("frame", this.frame)
        result.putInt("time", this.time)
        return result
    }

    /**
     * The same three keys are used for the handle, so fromSavedStateHandle can rebuild an equal
     * instance from it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("prompt", this.prompt)
        result.set("frame", this.frame)
        result.set("time", this.time)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatingVideoFragmentArgs {
            // Setting the class loader before any read lets the bundle unpack its contents with
            // this app's classes.
            bundle.classLoader = CreatingVideoFragmentArgs::class.java.classLoader
            val __prompt : String?
            if (bundle.containsKey("prompt")) {
                __prompt = bundle.getString("prompt")
                // containsKey has already passed, so a null here means a null was stored under the
                // key, and it is rejected because prompt is non-null.
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            val __frame : Int
            // The key is checked first because getInt returns 0 for a missing key, so a missing
            // frame would look like a real frame of 0.
            if (bundle.containsKey("frame")) {
                __frame = bundle.getInt("frame")
            } else {
                throw IllegalArgumentException("Required argument \"frame\" is missing and does not have an android:defaultValue")
            }
            val __time : Int
            if (bundle.containsKey("time")) {
                __time = bundle.getInt("time")
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            return CreatingVideoFragmentArgs(__prompt, __frame,
                    __time)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatingVideoFragmentArgs {
            val __prompt : String?
            if (savedStateHandle.contains("prompt")) {
                // The handle lookup is typed by the declared String? variable, so a present key
                // with a null value still reaches the check below.
                __prompt = savedStateHandle["prompt"]
                if (__prompt == null) {
                    throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prompt\" is missing and does not have an android:defaultValue")
            }
            // Boxed Int? is needed here because a handle, unlike getInt, can hand back null for a
            // present key.
            val __frame : Int?
            if (savedStateHandle.contains("frame")) {
                __frame = savedStateHandle["frame"]
                if (__frame == null) {
                    throw IllegalArgumentException("Argument \"frame\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frame\" is missing and does not have an android:defaultValue")
            }
            val __time : Int?
            if (savedStateHandle.contains("time")) {
                // The same null check as for frame, so an instance never holds a missing time.
                __time = savedStateHandle["time"]
                if (__time == null) {
                    throw IllegalArgumentException("Argument \"time\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            return CreatingVideoFragmentArgs(__prompt, __frame,
                    __time)
        }
    }
}
