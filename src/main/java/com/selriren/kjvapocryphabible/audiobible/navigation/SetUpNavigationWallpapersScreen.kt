/*
 * Builds the wallpaper list destination from the activity and controller given at construction.
 * Each composition records "WallScreen" through utils.setScreenBackCondition and then hands the
 * two category arguments to wallpapers.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.wallpaper.wallpapers

class SetUpNavigationWallpapersScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Wallpaper list destination. It reads the same "imagecategoryid" and "imagecategoryname" keys
     * as the image list route.
     */
    @Composable
    operator fun invoke(backStack: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // Named arguments keep category_id and category_name from being swapped. A missing bundle
        // or key arrives as the string "null", not as null.
        wallpapers(
            mainActivity = mainActivity,
            navController = navController,
            category_id = backStack.arguments?.getString("imagecategoryid").toString(),
            category_name = backStack.arguments?.getString("imagecategoryname").toString()
        )
    }
}
