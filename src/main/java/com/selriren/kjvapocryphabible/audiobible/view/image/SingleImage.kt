/*
 * Shows one category image with favourite, download and write-on-it actions, plus viewers for
 * saved images and saved quotes. The image is found again from the position and category id in the
 * route. Each action passes the same URI or text on to utils or to another screen.
 */
package com.selriren.kjvapocryphabible.audiobible.view.image

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.AssetImage
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteButton
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteViewer
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.ImageWithOptions
import com.selriren.kjvapocryphabible.audiobible.view.utils

@Composable
fun singleimage(
    position: String, mainActivity: MainActivity, navController: NavHostController,
    category_id: String, category_name: String,
) {
    // position must parse as an Int within the category's image list, or this throws.
    val uri = utils.images("images", category_id)[position.toInt()]
    Frame(category_name, navController) {
        ImageWithOptions(uri) {
            FavouriteButton(mainActivity, "images", uri)
            // With no text, savePng draws nothing over the image and saves it as it is.
            Button({ utils.savePng(mainActivity, uri) }) { Text("Download") }
            // Passes the same position and category on, so the editor picks the same image from
            // utils.images.
            Button({ navController.navigate("textquoteseditor/$category_id/${Uri.encode(category_name)}/$position") }) {
                Text("Write on it")
            }
        }
    }
}

@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, value: String) =
    FavouriteViewer(navController, "Favourite images", "images", value) {
        // Each favourite image is an asset URI, drawn filling the width.
        AssetImage(it, "Favourite image", Modifier.fillMaxWidth().weight(1f))
    }

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    FavouriteViewer(navController, "Favourite quotes", "quotes", index, actions = { quote ->
        Button({ utils.share(mainActivity, quote) }) { Text("Share") }
        Button({ navController.navigate("quotesImage/${Uri.encode(quote)}") }) { Text("Make image") }
    }) { Text(it, Modifier.weight(1f)) }
