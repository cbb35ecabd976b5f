/*
 * Builds the wallpaper screens: a category list, the images of one category, a detail screen that
 * can set, download or favourite a wallpaper, and a favourites viewer. Each screen passes its data
 * to the next through the navigation route, and the detail screen receives the image URI itself.
 */
package com.selriren.kjvapocryphabible.audiobible.view.wallpaper

import android.app.WallpaperManager
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.AssetImage
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteButton
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteViewer
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.ImageGrid
import com.selriren.kjvapocryphabible.audiobible.view.ImageWithOptions
import com.selriren.kjvapocryphabible.audiobible.view.TextList
import com.selriren.kjvapocryphabible.audiobible.view.utils
import org.json.JSONObject

/**
 * Top-level and never reset in this file; once it is true, wallpapercategory skips its loading
 * step.
 */
var wallcat = false

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) {
    val categories = remember { mutableStateListOf<JSONObject>() }
    // Loads the categories only while wallcat is false and sets it first, so the load runs at most
    // once until wallcat is reset.
    if (!wallcat) {
        wallcat = true
        categories.clear()
        categories.addAll(utils.list("wallpapers"))
    }
    Frame("Wallpapers", navController) {
        TextList(categories.map { it.getString("name") }) {
            navController.navigate("wallpapers/${categories[it].getString("id")}/${Uri.encode(categories[it].getString("name"))}")
        }
    }
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, category_id: String, category_name: String) =
    Frame(category_name, navController) {
        val images = utils.images("wallpapers", category_id)
        // The image URI itself is encoded into the route, so the download screen needs no category
        // lookup.
        ImageGrid(images) { navController.navigate("wallpapersdownloadScreen/$it/${Uri.encode(images[it])}") }
    }

@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) =
    Frame("Wallpaper ${index.toInt() + 1}", navController) {
        ImageWithOptions(value) {
            Button({
                // use closes the asset stream after setStream reads it, even if setStream throws.
                utils.open(mainActivity, value).use { WallpaperManager.getInstance(mainActivity).setStream(it) }
                utils.toast(mainActivity, "Wallpaper set")
            }) { Text("Set as wallpaper") }
            Button({ utils.savePng(mainActivity, value) }) { Text("Download") }
            FavouriteButton(mainActivity, "wallpapers", value)
        }
    }

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) =
    FavouriteViewer(navController, "Favourite wallpapers", "wallpapers", index) {
        AssetImage(it, "Favourite wallpaper", Modifier.fillMaxWidth().weight(1f))
    }
