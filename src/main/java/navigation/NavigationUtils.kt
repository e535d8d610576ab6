package navigation

import androidx.navigation.NavController

object NavigationUtils {
    /** Navigates [navController] by the action or destination [id]. */
    fun navigate(id: Int, navController: NavController) {
        navController.navigate(id)
    }
}
