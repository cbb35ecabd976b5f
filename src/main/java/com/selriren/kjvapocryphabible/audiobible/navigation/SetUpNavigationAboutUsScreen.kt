/*
 * Connects the about-us route to its screen. MainActivity builds this object once with the shared
 * controller and activity, and invoke tags the back condition before composing AboutUs. Because
 * the tag is neither splash nor home, Back from here pops one entry.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.AboutUs
import com.selriren.kjvapocryphabible.audiobible.view.utils

class SetUpNavigationAboutUsScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Reads no route arguments, so the back-stack entry goes unused; only the back-condition tag
     * is set before the screen composes.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("AboutUsScreen")
        // Both values are passed on exactly as MainActivity supplied them.
        AboutUs(navController, mainActivity)
    }
}
