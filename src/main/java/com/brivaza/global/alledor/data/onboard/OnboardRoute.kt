/*
 * A closed set of onboarding destinations, each a singleton that carries its route string.
 */
package com.brivaza.global.alledor.data.onboard

/**
 * Because the class is sealed, a when expression over these routes can cover every case without an
 * else branch.
 */
sealed class OnboardRoute(val route: String) {
    object Survey1 : OnboardRoute("survey_1")
    object Survey2: OnboardRoute("survey_2")
    object StartWithPhoto : OnboardRoute("start_with_photo")
    object GeneratePhoto : OnboardRoute("generate_photo")
}
