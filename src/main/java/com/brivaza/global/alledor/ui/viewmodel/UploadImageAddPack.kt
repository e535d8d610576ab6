/*
 * Builds a new local pack record from an upload response and stores it through addProfilePack,
 * marked processing with no remote images yet.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse

import kotlin.collections.emptyList

internal suspend fun AiProfileModel.uploadImageAddPack(model: AiProfileModel, response: UploadAiProfileImagesResponse, profilePackOptionValue: String, images: List<String>) =
         model.addProfilePack.invoke(AiProfileLocal(
            user_id = response.content!!.user_id,
            name = "Profile_pack_" + System.currentTimeMillis(),
            task_id = response.content.task_id,
            purchased_option = profilePackOptionValue,
            images = images,
            remoteImages = emptyList(),
            created_at = System.currentTimeMillis(),
            status = "processing"
        ))
