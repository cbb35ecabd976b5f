/*
 * Connects the videoshow/{category_id}/{category_name} route to video_show. invoke tags the back
 * condition and passes both path arguments by name. Unlike the destinations that use toString,
 * these values can reach video_show as null.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.utils
import com.selriren.kjvapocryphabible.audiobible.view.video.video_show

class SetUpNavigationVideoShowScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Back from the video list pops, because videoshow is not a closing tag.
        utils.setScreenBackCondition("videoshow")

        // arguments!! throws when the entry has no bundle. A missing key still passes null, since
        // getString's result is not converted.
        video_show(
            navController = navController,
            mainActivity = mainActivity,
            category_id = entry.arguments!!.getString("category_id"),
            category_name = entry.arguments!!.getString("category_name")
        )
    }
}
