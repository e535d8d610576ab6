/*
 * Advances a seek state's animations once per frame. The time since the previous frame, divided by
 * the duration scale, is applied to every queued animation and then to the current one. The queued
 * list is compacted in place, and the current animation is cleared once it reaches full progress.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong

/**
 * Frame callback for a [TransitionSeekState]. Variant 0 advances the running animations by the
 * scaled frame delta; any other variant only records the frame time.
 */
class FrameTimeHandler(
    val state: TransitionSeekState,
    val variant: Int,
) : Lambda<Unit>(1), (Long) -> Unit {

    override fun invoke(frameTime: Long) {
        when (variant) {
            0 -> {
                val elapsed = frameTime - state.lastFrameTime
                state.lastFrameTime = frameTime
                // For example, 16_000_000 elapsed at durationScale 2.0 rounds to 8_000_000;
                // lastFrameTime is updated first, so the next frame measures from this one.
                val delta = (elapsed.toDouble() / state.durationScale).roundToLong()

                val animations = state.animations
                if (animations.isNotEmpty()) {
                    val items = animations.items
                    val count = animations.count
                    for (index in 0 until count) {
                        val animation = items[index] as SeekAnimation
                        TransitionSeekState.advanceAnimation(state, animation, delta)
                        // Each animation advanced here is flagged complete, so the compaction
                        // below drops every one of them.
                        animation.isComplete = true
                    }
                    state.transition?.updateInitialValues()

                    // compact the list, dropping completed animations
                    val size = animations.count
                    val content = animations.items
                    var removed = 0
                    for (index in 0 until size) {
                        // Entries shift left by the number removed so far; the freed tail is then
                        // nulled and count reduced, keeping items and count consistent.
                        content[index - removed] = content[index]
                        if ((content[index] as SeekAnimation).isComplete) {
                            removed++
                        }
                    }
                    content.fill(null, size - removed, size)
                    animations.count -= removed
                }

                val current = state.currentAnimation
                if (current != null) {
                    current.initialVelocity = state.initialVelocity
                    TransitionSeekState.advanceAnimation(state, current, delta)
                    state.applyFraction(current.progress)
                    // Only an exact progress of 1.0 clears the current animation, and refresh runs
                    // in either case.
                    if (current.progress == 1.0f) {
                        state.currentAnimation = null
                    }
                    state.refresh()
                }
            }
            else -> state.lastFrameTime = frameTime
        }
    }
}
