/*
 * Connects the miracleprayerdescription/{index} route to MiraclePrayersDetailed. invoke tags the
 * back condition, reads index as a string, and composes the detail screen with it. For example,
 * miracleprayerdescription/3 gives index "3".
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.MiraclePrayersDetailed
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * Constructor order is mainActivity then navController, the same order MiraclePrayersDetailed
 * receives them below.
 */
class SetUpNavigationMiraclePrayerDescriptionScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This tag differs from the prayer home tag, and neither closes the activity, so Back
        // returns to the previous entry.
        utils.setScreenBackCondition("miracleprayerdescription")
        // A missing bundle or "index" key yields the string "null" instead of throwing, so the
        // detail screen may receive that value.
        val index = it.arguments?.getString("index").toString()
        // The index string is passed unparsed, so any check on whether it is a number happens
        // inside the detail screen.
        MiraclePrayersDetailed(mainActivity, navController, index)
    }
}
