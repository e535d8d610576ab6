package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.google.gson.annotations.SerializedName

/**
 * Model cho data thi server trả về
 */
data class ChatFariImageResponse(@SerializedName("dataBase64") val dataBase64: FontResponse? = null)
