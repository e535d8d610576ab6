package com.brinedor.ads.application

import com.google.ads.pro.application.AdsApplication

/**
 * The Application base that users of the in-house ad library extend: the ads, billing and
 * Remote Config setup of AdsApplication runs in its onCreate.
 */
abstract class ProxApplication : AdsApplication()
