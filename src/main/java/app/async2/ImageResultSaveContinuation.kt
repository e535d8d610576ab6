/*
 * Placement names for the watermark popup's native and reward ads.
 */
package app.async2

internal const val NativeAdPlacement = "popup_wtm_native"

internal const val RewardAdPlacement = "popup_wtm_reward"
