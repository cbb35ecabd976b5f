/*
 * Supplies the shared screen shell and the lists, images and favourite controls placed inside it.
 * Frame gives each screen a titled back-arrow bar and hands the caller a padded ColumnScope, which
 * ImageWithOptions relies on for its weight. The lists report taps as zero-based positions.
 * Favourite state always goes through utils, keyed by a kind string and an item string.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter

/** A screen with a top bar holding its title and a back arrow. */
@Composable
fun Frame(title: String, navController: NavController?, content: @Composable ColumnScope.() -> Unit) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // popBackStack returns a non-null Boolean. The system back dispatcher therefore runs only when
    // navController itself is null, and not when there was nothing to pop.
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = {
            IconButton({ navController?.popBackStack() ?: dispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
            }
        })
    }) { Column(Modifier.padding(it).padding(8.dp).fillMaxSize(), content = content) }
}

/**
 * Crop fills the given bounds and trims the overflow, so callers decide the shape, such as the
 * square aspectRatio in ImageGrid.
 */
@Composable
fun AssetImage(uri: String, description: String, modifier: Modifier = Modifier) =
    Image(rememberAsyncImagePainter(uri), description, modifier, contentScale = ContentScale.Crop)

/** Two columns of images; a tap gives the image's position. */
@Composable
fun ImageGrid(images: List<String>, onClick: (Int) -> Unit) = LazyVerticalGrid(GridCells.Fixed(2)) {
    // Descriptions are one-based ("Image 1"), while onClick receives the zero-based index.
    itemsIndexed(images) { i, uri ->
        AssetImage(uri, "Image ${i + 1}", Modifier.padding(4.dp).aspectRatio(1f).clickable { onClick(i) })
    }
}

/**
 * Every title is composed at once inside a scrolling Column, so a long list is not composed
 * lazily.
 */
@Composable
fun TextList(titles: List<String>, onClick: (Int) -> Unit) = Column(Modifier.verticalScroll(rememberScrollState())) {
    titles.forEachIndexed { i, title -> Text(title, Modifier.fillMaxWidth().clickable { onClick(i) }.padding(12.dp)) }
}

/** The image; a tap shows or hides its options. */
@Composable
fun ColumnScope.ImageWithOptions(uri: String, options: @Composable RowScope.() -> Unit) {
    // This is remembered without a key, so the shown or hidden state carries over if uri changes
    // at the same call site.
    val showoption = remember { mutableStateOf(false) }
    // weight(1f) is why this is a ColumnScope extension: the image takes the height left after the
    // options row.
    AssetImage(uri, "Image", Modifier.fillMaxWidth().weight(1f).clickable(onClick = ShowOptionToggle(showoption)))
    if (showoption.value) Row(content = options)
}

@Composable
fun FavouriteButton(context: Context, kind: String, item: String) {
    // Keyed on item, so moving to another item rereads its stored state instead of keeping the
    // previous icon.
    var on by remember(item) { mutableStateOf(utils.isFavourite(context, kind, item)) }
    IconButton({ on = !on; utils.setFavourite(context, kind, item, on) }) {
        Icon(if (on) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, if (on) "Unfavourite" else "Favourite")
    }
}

/** The favourite of one kind at an index, with Previous, Next and Remove. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FavouriteViewer(
    navController: NavController, title: String, kind: String, index: String,
    actions: @Composable (String) -> Unit = {}, show: @Composable ColumnScope.(String) -> Unit,
) {
    val context = LocalContext.current
    // The list is read once and reloaded only after Remove. Favourites changed elsewhere while
    // this is shown do not appear.
    var items by remember { mutableStateOf(utils.favourites(context, kind)) }
    var i by remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    Frame(title, navController) {
        if (items.isEmpty()) {
            Text("No favourites yet")
            return@Frame
        }
        // After Remove shrinks the list, i can point past the end, and clamping shows the last
        // item instead. For example, with 3 items and i = 2, one removal leaves i = 2, which is
        // shown as index 1.
        val at = i.coerceIn(0, items.lastIndex)
        show(items[at])
        Text("${at + 1} of ${items.size}")
        FlowRow {
            // Previous and Next are computed from the clamped position, not from i, so a stale
            // out-of-range i is corrected on the first move.
            Button({ i = at - 1 }, enabled = at > 0) { Text("Previous") }
            Button({ i = at + 1 }, enabled = at < items.lastIndex) { Text("Next") }
            Button({
                utils.setFavourite(context, kind, items[at], false)
                items = utils.favourites(context, kind)
            }) { Text("Remove") }
            actions(items[at])
        }
    }
}
