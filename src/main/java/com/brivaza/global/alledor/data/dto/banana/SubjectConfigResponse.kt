/*
 * Wraps the list of subject items that Gson reads from the JSON key "subjects".
 */
package com.brivaza.global.alledor.data.dto.banana

import com.google.gson.annotations.SerializedName

data class SubjectConfigResponse(
    @SerializedName("subjects")
    val subjects: List<SubjectItem>,
)
