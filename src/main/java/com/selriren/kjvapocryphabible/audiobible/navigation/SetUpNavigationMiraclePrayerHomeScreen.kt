/*
 * Connects the miracleprayerhome route to MiraclePrayers. invoke tags the back condition and
 * composes the prayer list with the held activity and controller. The route has no arguments.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.MiraclePrayers
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * The activity comes first and the controller second, the same order MiraclePrayers takes them.
 */
class SetUpNavigationMiraclePrayerHomeScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * Destination for the miracle prayers home. The back condition is set before MiraclePrayers
     * composes on every recomposition.
     */
    @Composable
    operator fun invoke(navBackStack: NavBackStackEntry) {
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
