/*
 * Shows the favourite-video screen for a back stack entry, passing its "videoimage" and "id"
 * arguments as strings to favvideo.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.video.favvideo

class SetUpNavigationDestination26(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // Throws if the entry has no arguments; a missing key becomes the text "null" through the
        // string template.
        val path = "${it.arguments!!.getString("videoimage")}"
        val index = "${it.arguments!!.getString("id")}"
        favvideo(navController, mainActivity, path, index)
    }
}
