/*
 * Connects the FeedbackScreen/{screenName} route to feedback. invoke tags the back condition,
 * reads screenName as a string, and passes it on so the feedback screen knows which route opened
 * it.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.feedback
import com.selriren.kjvapocryphabible.audiobible.view.utils

class SetUpNavigationFeedbackScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FeedbackScreen")
        // Throws if the entry has no argument bundle; an absent "screenName" key becomes the
        // literal string "null" rather than null.
        val screenname = "${it.arguments!!.getString("screenName")}"
        // The argument is passed through unparsed; for example, FeedbackScreen/MenuScreen gives
        // screenname "MenuScreen".
        feedback(navController, mainActivity, screenname)
    }
}
