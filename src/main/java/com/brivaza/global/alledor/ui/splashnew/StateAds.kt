/*
 * Names four ad states: none, loading, loaded and error.
 */
package com.brivaza.global.alledor.ui.splashnew

enum class StateAds {
    None,
    Loading,
    Loaded,
    Error
}
