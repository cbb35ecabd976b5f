/*
 * Connects the ImageScreen/{imagecategoryid}/{imagecategoryname} route to images. invoke tags the
 * back condition and passes both path arguments on as non-null strings.
 */
package com.selriren.kjvapocryphabible.audiobible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.Image.images
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * Destination for the image list. Sets the back condition, then renders images with the category
 * id and name taken from the route.
 */
class SetUpNavigationImageScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStack: NavBackStackEntry) {
        // The single-image destination also writes ImageScreen, so the two screens share one
        // back-condition tag.
        utils.setScreenBackCondition("ImageScreen")
        // A missing bundle or key becomes "null" through toString; ImageScreen/4/Nature gives
        // category_id "4" and category_name "Nature".
        images(
            mainActivity = mainActivity,
            navController = navController,
            category_id = backStack.arguments?.getString("imagecategoryid").toString(),
            category_name = backStack.arguments?.getString("imagecategoryname").toString()
        )
    }
}
