/*
 * Connects the MenuScreen route to menuscreen. invoke writes two shared values, the back-condition
 * tag and a back-handler value, and then composes the menu with the held controller and activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.menuscreen
import com.selriren.kjvapocryphabible.audiobible.view.utils

internal class SetUpNavigationMenuScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    /**
     * The back-condition and back-handler setters both run before menuscreen composes, and again
     * on each recomposition.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // MenuScreen is not one of the activity's closing tags, so Back here pops rather than
        // finishing, unlike menuscreenHome.
        utils.setScreenBackCondition("MenuScreen")
        // The home-menu destination passes the same "Menu" value, so both menu routes leave it
        // identical.
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController,
            mainActivity,
        )
    }
}
