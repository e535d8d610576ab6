/*
 * Defines StateAds with four constants: None, Loading, Loaded and Error.
 */
package com.brivaza.global.alledor.ui.viewmodel

/**
 * Declaration order sets the ordinals, from None at 0 to Error at 3.
 */
enum class StateAds {
    None,
    Loading,
    Loaded,
    Error
}
