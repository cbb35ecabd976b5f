/*
 * Builds two quote screens. The first is a plain editor that sends its text on through the
 * navigation route. The second lays a text field over an asset image, which it finds by category
 * id and position in utils.content, and saves the result as a PNG.
 */
package com.selriren.kjvapocryphabible.audiobible.view.TextQuotes

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.AssetImage
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.utils

/**
 * Readable from anywhere, but changed only through setTextapi because the setter is private.
 */
var textapi = false
    private set
fun setTextapi(value: Boolean) { textapi = value }

@Composable
fun texteditor(mainActivity: MainActivity, navController: NavHostController) {
    var text by remember { mutableStateOf("") }
    Frame("Quote maker", navController) {
        TextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = { Text("Type your quote") })
        Button({
            // Uri.encode stops slashes and other reserved characters in the quote from splitting
            // the route into extra segments.
            if (text.isBlank()) utils.toast(mainActivity, "Please type a quote first")
            else navController.navigate("quotesImage/${Uri.encode(text)}")
        }) { Text("Next") }
    }
}

@Composable
fun textquoteseditor(
    mainActivity: MainActivity, navController: NavHostController,
    imagecategoryid: String, imagecategoryname: String, index: String,
) {
    // index must be a number within the category's image list, or toInt or the list lookup throws.
    val uri = utils.images("images", imagecategoryid)[index.toInt()]
    var text by remember { mutableStateOf("") }
    Frame(imagecategoryname, navController) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            AssetImage(uri, "Image", Modifier.fillMaxSize())
            TextField(text, { text = it }, placeholder = { Text("Type your text") })
        }
        // Saves with the text in white at 24 px, 8 px from the left edge. The first line's
        // baseline sits at y = 1 × 24 × 1.2 = 28.8 and the second at 57.6.
        Button({ utils.savePng(mainActivity, uri, text, Color.WHITE, 24f) }) { Text("Save") }
    }
}
