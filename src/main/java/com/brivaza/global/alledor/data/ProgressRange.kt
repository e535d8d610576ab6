package com.brivaza.global.alledor.data

/**
 * One progress segment, e.g. ProgressRange(0, 50, 2000). Nothing checks that start <= end.
 */
data class ProgressRange(
    val start: Int,       // Tiến độ bắt đầu
    val end: Int,         // Tiến độ kết thúc
    val duration: Long,   // Thời gian để hoàn thành khoảng này
)
