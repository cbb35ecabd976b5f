/*
 * Connects the texteditor route to texteditor. invoke tags the back condition, passes false to
 * setTextapi, and composes the editor with the held activity and controller. The route has no
 * arguments, so the entry is not read.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.TextQuotes.setTextapi
import com.selriren.kjvapocryphabible.audiobible.view.TextQuotes.texteditor
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * The activity is taken first and the controller second, matching texteditor's parameters.
 */
internal class SetUpNavigationTextEditorScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * Reruns on every recomposition, so setTextapi(false) repeats each time; it runs before
     * texteditor composes, which therefore sees false.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The texteditor tag does not close the activity, so Back from the editor pops.
        utils.setScreenBackCondition("texteditor")
        setTextapi(false)
        texteditor(
            mainActivity,
            navController,
        )
    }
}
