/*
 * Connects the singleimage/{index}/{value}/{id} route to singleimage. invoke tags the back
 * condition and maps the three path arguments onto named parameters whose names differ from the
 * keys.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.image.singleimage
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * Destination for a single image, built from three string route arguments.
 */
class SetUpNavigationSingleImageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStack: NavBackStackEntry) {
        // The image-list destination writes this same ImageScreen tag.
        utils.setScreenBackCondition("ImageScreen")
        // Key "index" feeds position, "value" feeds category_id and "id" feeds the category name.
        // An absent key arrives as the string "null".
        singleimage(
            position = backStack.arguments?.getString("index").toString(),
            mainActivity = mainActivity,
            navController = navController,
            category_id = backStack.arguments?.getString("value").toString(),
            category_name = backStack.arguments?.getString("id").toString()
        )
    }
}
