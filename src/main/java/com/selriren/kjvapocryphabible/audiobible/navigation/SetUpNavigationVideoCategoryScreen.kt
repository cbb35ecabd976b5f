/*
 * Connects the videocategory route to videocategory. invoke tags the back condition and composes
 * the category list with the held controller and activity. The route has no arguments.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.video.videocategory

/**
 * The controller comes first and the activity second, in the same order as the video show and play
 * destinations.
 */
class SetUpNavigationVideoCategoryScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Video category destination. The entry is unused, and the back condition is set before the
     * screen composes.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        utils.setScreenBackCondition("videocategory")
        // Named arguments keep this call correct even though the constructor order differs from
        // the screen's own parameter list.
        videocategory(
            navController = navController,
            mainActivity = mainActivity
        )
    }
}
