/*
 * Connects the videoplay/{index}/{video_id}/{category_name1} route to video_play. invoke tags the
 * back condition and maps the three path arguments onto named parameters.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.video.video_play

class SetUpNavigationVideoPlayScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The videoplay tag does not close the activity, so Back from playback pops one entry.
        utils.setScreenBackCondition("videoplay")

        // Reads "index", "video_id" and "category_name1". arguments!! throws without a bundle, and
        // a missing key passes through as null.
        video_play(
            navController = navController,
            mainActivity = mainActivity,
            position = entry.arguments!!.getString("index"),
            video_id = entry.arguments!!.getString("video_id"),
            category_name = entry.arguments!!.getString("category_name1")
        )
    }
}
