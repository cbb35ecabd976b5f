/*
 * Connects the start route, SplashScreen, to onboarding. invoke tags the back condition and
 * composes onboarding with the held controller and activity. The tag is one of the two that make
 * Back close the activity instead of popping.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.onboarding
import com.selriren.kjvapocryphabible.audiobible.view.utils

internal class SetUpNavigationSplashScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    /**
     * Sets the back condition to "SplashScreen" before onboarding composes; this repeats on every
     * recomposition.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // While this tag is current, pressing Back finishes the activity.
        utils.setScreenBackCondition("SplashScreen")
        onboarding(
            navController,
            mainActivity,
        )
    }
}
