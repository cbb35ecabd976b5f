/*
 * Connects the subscription route to the subscription screen. invoke tags the back condition and
 * passes only the activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.subscription
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * No controller is held, so this object gives the subscription screen nothing to navigate with.
 */
class SetUpNavigationSubscriptionScreen(private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity = mainActivity)
    }
}
