/*
 * Connects the termsandConditionScreen route to TermsandCondition. invoke tags the back condition
 * with the route's own name and composes the terms screen. Back from here pops one entry.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.TermsandCondition
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * This takes the same controller-then-activity constructor order as the privacy destination.
 */
class SetUpNavigationTermsAndConditionScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // No route arguments are read; the back-condition tag is set first, then the terms screen
        // composes with the held controller and activity.
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController, mainActivity)
    }
}
