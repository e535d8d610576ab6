package com.brivaza.global.alledor.util

/**
 * Declares no state or behavior; only the empty companion object exists.
 */
class CustomSnackbar {
    companion object
}
