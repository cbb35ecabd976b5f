/*
 * Shows the images of one category in a grid taken from utils.content and opens the single-image
 * screen when one is tapped. The route carries the tapped position, the category id and the
 * encoded category name.
 */
package com.selriren.kjvapocryphabible.audiobible.view.Image

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.ImageGrid
import com.selriren.kjvapocryphabible.audiobible.view.utils

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, category_id: String, category_name: String) =
    Frame(category_name, navController) {
        ImageGrid(utils.images("images", category_id)) {
            // The category name is URI-encoded so a name with slashes stays a single route
            // segment.
            navController.navigate("singleimage/$it/$category_id/${Uri.encode(category_name)}")
        }
    }
