/*
 * Shared log tag, a storage key, default retry counts for ads and the splash ad timeout.
 */
package com.google.ads.pro

const val TAG_ACTIVITY_LIFECYCLE = "activitylifecycle"
const val ID_COUNT_CLICK_ALL_INTERSTITIALS = "ID_COUNT_CLICK_ALL_INTERSTITIALS"

const val DEFAULT_MAX_RETRY_ATTEMPT = 1

const val DEFAULT_MAX_RETRY_ATTEMPT_SPLASH_ADS = 0
const val DEFAULT_TIMEOUT_SPLASH_ADS = 10000

const val DEFAULT_MAX_RETRY_ATTEMPT_APP_OPEN_ADS = 0
