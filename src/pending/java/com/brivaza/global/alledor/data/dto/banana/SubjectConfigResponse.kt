package com.brivaza.global.alledor.data.dto.banana

import ok.c_2

/**
 * Holds every SubjectItem; the list itself cannot be null.
 */
data class SubjectConfigResponse(
    @c_2("subjects")
    val subjects: List<SubjectItem>,
)
