/*
 * Builds a copy of the given profile with "done" as its seventh constructor value and an empty
 * final list, then stores the copy through updateProfilePack.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

internal suspend fun AiProfileModel.exportImage(aiProfileLocal: AiProfileLocal) {
    // All other values come from the argument unchanged.
    val profileLocal = AiProfileLocal(
        aiProfileLocal.id,
        aiProfileLocal.name,
        aiProfileLocal.user_id,
        aiProfileLocal.task_id,
        aiProfileLocal.created_at,
        aiProfileLocal.purchased_option,
        "done",
        aiProfileLocal.images,
        emptyList()
    )
    updateProfilePack(profileLocal)
}
