package com.brivaza.global.alledor.data.repository

/**
 * These constants are private to this file, and the modalities list holds both TEXT and IMAGE.
 */
private const val CODE_PROJECT = "ChatSmart_AND"
private val RESPONSE_MODALITIES = listOf("TEXT", "IMAGE")
