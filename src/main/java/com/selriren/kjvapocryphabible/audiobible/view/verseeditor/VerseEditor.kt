/*
 * Lets the user pick a background from every image category and place verse text on it, with
 * controls for colour and size. The result can be saved as a PNG, and the text can be added to
 * favourite quotes. Both screens index the same flattened backgrounds() list, so a position chosen
 * in the grid finds the same image in the editor.
 */
package com.selriren.kjvapocryphabible.audiobible.view.verseeditor

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp
import com.selriren.kjvapocryphabible.audiobible.view.AssetImage
import com.selriren.kjvapocryphabible.audiobible.view.EditImageViewModel
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteButton
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.ImageGrid
import com.selriren.kjvapocryphabible.audiobible.view.utils

/** The backgrounds: the images of all image categories, in order. */
private fun backgrounds() = utils.list("images").flatMap { utils.strings(it.getJSONArray("images")) }

/**
 * The order sets the colour cycle: White, Black, Yellow, Red, then White again.
 */
private val colours = listOf(Color.White, Color.Black, Color.Yellow, Color.Red)

@Composable
fun verseimage(
    mainActivity: MainActivity, navController: NavHostController,
    index: String?, booknum: String?, chapternum: String?, verseText: String?,
) = Frame("Choose a background", navController) {
    ImageGrid(backgrounds()) { position ->
        navController.navigate(
            "Imageeditor/$position/${Uri.encode(index)}" + if (verseText == null) "" else
                "?booknum=${Uri.encode(booknum)}&chapternum=$chapternum&BibleViewModels=${Uri.encode(verseText)}"
        )
    }
}

@Composable
fun Imageedit(
    navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?,
    viewmodel: EditImageViewModel, booknum: String?, chapternum: String?, verseText: String?,
) {
    val uri = backgrounds()[index!!.toInt()]
    // For example, verseText "For God so loved", booknum "John", chapternum "3" and indextext "16"
    // give "For God so loved\nJohn 3:16". Without verseText, a null indextext shows as "null".
    val text = if (verseText == null) indextext.toString() else "$verseText\n$booknum $chapternum:$indextext"
    Frame("Edit image", navController) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            AssetImage(uri, "Background", Modifier.fillMaxSize())
            Text(text, Modifier.padding(8.dp), viewmodel.textColor, getNonScaledSp(viewmodel.textSize))
        }
        Row {
            // A colour not in the list gives indexOf −1, so (−1 + 1) % 4 = 0 picks White.
            Button({ viewmodel.textColor = colours[(colours.indexOf(viewmodel.textColor) + 1) % colours.size] }) { Text("Colour") }
            // Steps down by 4 with a floor of 8, so 10 becomes 8, not 6.
            Button({ viewmodel.textSize = (viewmodel.textSize - 4).coerceAtLeast(8) }) { Text("A-") }
            Button({ viewmodel.textSize += 4 }) { Text("A+") }
            Button({ utils.savePng(mainActivity, uri, text, viewmodel.textColor.toArgb(), viewmodel.textSize.toFloat()) }) {
                Text("Save")
            }
            FavouriteButton(mainActivity, "quotes", text)
        }
    }
}
