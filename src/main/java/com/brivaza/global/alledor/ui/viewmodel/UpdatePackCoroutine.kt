/*
 * Persists a copy of the profile through updateProfilePack with status forced to done and
 * remoteImages emptied, carrying every other field over unchanged.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

internal suspend fun updatePackCoroutine(it: AiProfileLocal, aiProfileModel: AiProfileModel) {
    aiProfileModel.updateProfilePack(
        AiProfileLocal(
            id = it.id,
            name = it.name,
            task_id = it.task_id,
            user_id = it.user_id,
            created_at = it.created_at,
            purchased_option = it.purchased_option,
            status = "done",
            images = it.images,
            remoteImages = listOf()
        )
    )
}
