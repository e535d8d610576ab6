/*
 * One onboarding page with title and body text, plus an optional image resource, gender choices or
 * topic choices.
 */
package com.brivaza.global.alledor.data.onboard

data class OnboardData(
    val title: String,
    val body: String,
    val img: Int? = null,
    val listGender: List<Gender>? = null,
    val listTopic: List<Topic>? = null
)
