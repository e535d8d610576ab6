/*
 * Records one video job, with its bitmap path, prompt, status and nullable output and task fields.
 */
package com.brivaza.global.alledor.data.dto.video

data class VideoJobEntity(
    val jobId: String,
    val bitmapPath: String,
    val prompt: String,
    val status: JobStatus,
    val outputUrl: String?,
    val gifOutput: String?,
    val gif: String,
    val urlTemplate: String,
    val taskId: String?,
    val createdAt: Long = System.currentTimeMillis()
)
