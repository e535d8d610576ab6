/*
 * Native ad states: not requested, loading, loaded, failed, or shown.
 */
package com.brivaza.global.alledor.data.dto.ads

enum class NativeAdsStatus {
    NOT_CALLED,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_SUCCESS
}
