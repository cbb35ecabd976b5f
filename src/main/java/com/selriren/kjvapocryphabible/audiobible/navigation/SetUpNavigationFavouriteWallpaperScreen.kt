/*
 * Connects the wallapaperfavScreen/{index} route to wallpaperfavourite. invoke tags the back
 * condition with the route's own spelling, reads index, and composes the screen with the held
 * controller and activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.wallpaper.wallpaperfavourite

class SetUpNavigationFavouriteWallpaperScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("wallapaperfavScreen")
        // Same argument rule as the quotes screen: a missing bundle throws here, and a missing
        // "index" key gives the string "null".
        val path = "${it.arguments!!.getString("index")}"
        // Given wallapaperfavScreen/5, path is "5"; the value is handed over unparsed, so any
        // numeric meaning is up to wallpaperfavourite.
        wallpaperfavourite(navController, mainActivity, path)
    }
}
