/*
 * Connects the CalendarScreen route to sample_calendar. invoke writes the back-condition tag and
 * passes false to setCalenderAppinfocall, and only then composes the calendar with the held
 * activity and controller. The tag is not one that closes the activity, so Back pops from here.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.sample_calendar
import com.selriren.kjvapocryphabible.audiobible.view.setCalenderAppinfocall
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * Unlike the about-us object, this one takes the activity first and the controller second.
 */
internal class SetUpNavigationCalendarScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Called by the nav host for this route. The body reruns on every recomposition, so both
     * setters fire each time before sample_calendar composes.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("CalendarScreen")
        // This call sits before sample_calendar in the same pass, so it takes effect before that
        // screen composes.
        setCalenderAppinfocall(false)
        sample_calendar(
            mainActivity,
            navController,
        )
    }
}
