/*
 * Connects the menuscreenHome route to menuscreenHome. On each composition, invoke resets shared
 * flags and the demo URL, tags the back condition, and hands the screen a remembered string state.
 * The tag is one of the two that make Back close the activity.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.menuscreenHome
import com.selriren.kjvapocryphabible.audiobible.view.setDemourl
import com.selriren.kjvapocryphabible.audiobible.view.setOneTimeCall
import com.selriren.kjvapocryphabible.audiobible.view.utils

internal class SetUpNavigationMenuScreenHome(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The back-handler value matches what the other menu destination writes.
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        // With this tag set, pressing Back on the home menu calls finish instead of popping.
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps the same state object across recompositions; it starts empty each time
        // this entry enters composition.
        val playvalue = remember {
            mutableStateOf("")
        }
        // setDemourl("") and setOneTimeCall(false) run on every recomposition, not only on first
        // entry.
        setDemourl("")
        // Reading playvalue.value in this scope subscribes invoke to it, so each write to the
        // state from menuscreenHome recomposes this body and reruns every setter above.
        println("playvalue ${playvalue.value}")
        // The MutableState itself is passed rather than its value, so the screen can both read and
        // replace the string.
        menuscreenHome(
            navController,
            mainActivity,
            playvalue
        )
    }
}
