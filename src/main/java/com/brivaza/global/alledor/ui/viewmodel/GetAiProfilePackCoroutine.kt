/*
 * Fetches the profile packs, then posts them and SUCCESS; if the fetch throws, only ERROR is
 * posted and the packs stay unchanged.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.common.Resource

internal suspend fun AiProfileModel.getAiProfilePackCoroutine() {
    try {
        val getAiPack = getProfilePack()
        _aiProfilePacks.postValue(getAiPack)
        _state.postValue(Resource.Status.SUCCESS)
    } catch (e: Exception) {
        _state.postValue(Resource.Status.ERROR)
    }
}
