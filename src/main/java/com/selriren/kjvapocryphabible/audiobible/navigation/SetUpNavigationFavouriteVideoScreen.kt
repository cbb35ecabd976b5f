/*
 * Connects the videofavScreen/{videoimage}/{id} route to favvideo. invoke tags the back condition,
 * reads both path arguments as strings, and passes them on with the held controller and activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.video.favvideo

class SetUpNavigationFavouriteVideoScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The tag matches the route's first segment, and because it is not splash or home, Back
        // pops.
        utils.setScreenBackCondition("videofavScreen")
        // `arguments!!` throws if the entry carries no bundle; a missing "videoimage" or "id" key
        // still becomes the string "null", never null.
        val path = "${it.arguments!!.getString("videoimage")}"
        val index = "${it.arguments!!.getString("id")}"
        // The image argument goes before the id, the same order as their path segments;
        // videofavScreen/a/9 gives "a" and "9".
        favvideo(navController, mainActivity, path, index)
    }
}
