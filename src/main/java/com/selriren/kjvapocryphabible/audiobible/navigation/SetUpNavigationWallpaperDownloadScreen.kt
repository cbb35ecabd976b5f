/*
 * Shows the wallpaper download destination. It reads the "index" and "value" string arguments from
 * the back-stack entry and passes them to wallpaperdownload, together with the activity and
 * controller given at construction. Before reading them, it records "wallpapersdownloadScreen"
 * through utils.setScreenBackCondition, and it does this on every composition.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.wallpaper.wallpaperdownload

/**
 * Takes mainActivity before navController, unlike most destinations, so positional construction
 * must keep this order.
 */
class SetUpNavigationWallpaperDownloadScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // `?.` with toString() never throws; a missing bundle or key gives the string "null" for
        // index and path.
        val index = it.arguments?.getString("index").toString()
        val path = it.arguments?.getString("value").toString()
        // The arguments go in as index, activity, controller, path. Index and path are both
        // strings, so swapping them would still compile.
        wallpaperdownload(index, mainActivity, navController, path)
    }
}
