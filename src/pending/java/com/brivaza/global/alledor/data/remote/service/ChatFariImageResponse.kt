package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import ok.c_2

/**
 * Model cho data thi server trả về
 */
data class ChatFariImageResponse(@c_2("dataBase64") val dataBase64: FontResponse? = null)
