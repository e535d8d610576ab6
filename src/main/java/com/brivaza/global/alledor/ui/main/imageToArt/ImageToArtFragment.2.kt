package com.brivaza.global.alledor.ui.main.imageToArt

/**
 * Compile-time constant, so the value 1 is inlined at each use site.
 */
const val LAUNCH_SECOND_ACTIVITY = 1
