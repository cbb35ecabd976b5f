/*
 * Connects the WallScreen route to wallpapercategory. invoke tags the back condition, sets the
 * shared wallcat flag to false, and composes the category list. The route has no arguments.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.wallpaper.wallcat
import com.selriren.kjvapocryphabible.audiobible.view.wallpaper.wallpapercategory

class SetUpNavigationWallpaperCategoryScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Destination for wallpaper categories. Both statements before the call repeat on every
     * recomposition.
     */
    @Composable
    operator fun invoke(backStack: NavBackStackEntry) {
        // WallScreen is not one of the activity's closing tags, so Back from here pops.
        utils.setScreenBackCondition("WallScreen")
        // Reset to false each time this destination composes, before wallpapercategory is
        // composed.
        wallcat = false
        wallpapercategory(
            navController = navController,
            mainActivity = mainActivity
        )
    }
}
