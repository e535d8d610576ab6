package com.google.ads.pro.utils

import com.google.ads.pro.application.AdsApplication

/**
 * The application the ad library runs in; ads are loaded with its context.
 */
object Utils {
    @JvmStatic
    fun getContext(): AdsApplication = AdsApplication.instance

    @JvmStatic
    fun getApplication(): AdsApplication = AdsApplication.instance
}

/**
 * "INSTALL NOW" and "install now" both give "Install Now".
 */
fun String.convertToCamelCase(): String =
    trim().lowercase().split(" ").filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }
