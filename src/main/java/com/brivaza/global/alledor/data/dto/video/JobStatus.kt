/*
 * Lists the states a video job can be in.
 */
package com.brivaza.global.alledor.data.dto.video

enum class JobStatus{
    PENDING, QUEUED, RUNNING, COMPLETED, FAILED, RETRYING
}
