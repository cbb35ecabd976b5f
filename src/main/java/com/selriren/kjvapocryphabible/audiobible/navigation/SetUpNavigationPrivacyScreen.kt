/*
 * Connects the privacyScreen route to Privacypolicy. invoke tags the back condition with the
 * route's own name and composes the policy screen. Since that tag does not close the activity,
 * Back pops.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.Privacypolicy
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * The controller and activity are fixed when MainActivity's graph builder creates this object.
 */
class SetUpNavigationPrivacyScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Like the terms screen, this reads nothing from the entry; only the tag and the two
        // constructor values reach Privacypolicy.
        utils.setScreenBackCondition("privacyScreen")
        Privacypolicy(navController, mainActivity)
    }
}
