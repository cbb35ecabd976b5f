/*
 * Connects the favouritequotes/{index} route to favouritequotes. invoke tags the back condition,
 * reads the index argument as a string, and composes the screen with it and the held controller
 * and activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.image.favouritequotes
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * The constructor takes the controller first, the same order in which favouritequotes receives it.
 */
class SetUpNavigationFavouriteQuotesScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This tag is shared with the favourite-image destination; it only matters to the back
        // handler, which pops for both.
        utils.setScreenBackCondition("FavScreen")
        // The "index" argument is passed on as a string; with the key absent it reads "null",
        // while a missing bundle throws instead.
        val path = "${it.arguments!!.getString("index")}"
        favouritequotes(navController, mainActivity, path)
    }
}
