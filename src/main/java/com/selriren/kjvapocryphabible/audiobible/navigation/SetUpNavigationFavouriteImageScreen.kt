/*
 * Connects the FavScreen/{position} route to favouriteScreen. invoke tags the back condition,
 * reads position from the entry, and passes it on with the held controller and activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.image.favouriteScreen
import com.selriren.kjvapocryphabible.audiobible.view.utils

class SetUpNavigationFavouriteImageScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Destination for favourites. Sets the "FavScreen" back condition before rendering.
     */
    @Composable
    operator fun invoke(backStack: NavBackStackEntry) {
        // The favourite-quotes destination writes this same tag, so the back condition cannot tell
        // those two screens apart.
        utils.setScreenBackCondition("FavScreen")
        // The safe call followed by toString turns a missing bundle or key into the string "null",
        // so favouriteScreen never receives null; FavScreen/3 gives "3".
        favouriteScreen(
            navController = navController,
            mainActivity = mainActivity,
            value = backStack.arguments?.getString("position").toString()
        )
    }
}
