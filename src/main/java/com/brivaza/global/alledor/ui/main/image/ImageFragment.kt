package com.brivaza.global.alledor.ui.main.image

/**
 * Top-level, so code in this package uses it unqualified.
 */
const val LAUNCH_SECOND_ACTIVITY = 1
