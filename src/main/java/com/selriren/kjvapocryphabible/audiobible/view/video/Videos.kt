/*
 * Builds the video screens: a category list, a list of one category's videos, a player screen and
 * a favourite view. Categories and videos come from the "videos" array in utils.content. The play
 * route carries a position, a video id and an encoded category name. video_play puts its player
 * into the shared utils.exoPlayer and utils.playerView fields.
 */
package com.selriren.kjvapocryphabible.audiobible.view.video

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.view.AssetImage
import com.selriren.kjvapocryphabible.audiobible.view.FavouriteButton
import com.selriren.kjvapocryphabible.audiobible.view.Frame
import com.selriren.kjvapocryphabible.audiobible.view.TextList
import com.selriren.kjvapocryphabible.audiobible.view.audiobiblePlayer
import com.selriren.kjvapocryphabible.audiobible.view.audiobibleCloseIcon
import com.selriren.kjvapocryphabible.audiobible.view.utils

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = Frame("Videos", navController) {
    val categories = utils.list("videos")
    TextList(categories.map { it.getString("name") }) {
        // The id and the name are both read by position from the same categories list the labels
        // came from. The name is URI-encoded so it stays one route segment.
        navController.navigate("videoshow/${categories[it].getString("id")}/${Uri.encode(categories[it].getString("name"))}")
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) =
    Frame(category_name.toString(), navController) {
        LazyColumn {
            // category throws NoSuchElementException when category_id matches no category.
            itemsIndexed(utils.list("videos", utils.category("videos", category_id))) { i, video ->
                Row(Modifier.fillMaxWidth().clickable {
                    navController.navigate("videoplay/$i/${video.getString("id")}/${Uri.encode(category_name)}")
                }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    AssetImage(video.getString("image"), "", Modifier.size(96.dp, 54.dp))
                    Text(video.getString("title"), Modifier.padding(8.dp))
                }
            }
        }
    }

/** Builds a new player for the video on each visit; audiobiblePlayer prepares it and releases it on leaving. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, position: String?, video_id: String?, category_name: String?) {
    // !! throws when no video in any category has this id.
    val video = utils.video(video_id)!!.second
    // Because it is keyed on video_id, the block runs once for each id while this screen stays
    // composed. Recomposition keeps the same player, and a new id builds a new one.
    remember(video_id) {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity).build().apply { setMediaItem(MediaItem.fromUri(video.getString("uri"))) }
        utils.playerView = PlayerView(mainActivity).apply { player = utils.exoPlayer }
    }
    Frame(category_name.toString(), navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(video.getString("title"), Modifier.weight(1f))
            FavouriteButton(mainActivity, "videos", video.getString("id"))
            // Gives the close button a spoken label through semantics.
            IconButton({ navController.popBackStack() }, Modifier.semantics { contentDescription = "Close" }) { audiobibleCloseIcon() }
        }
        Box(Modifier.fillMaxWidth().height(220.dp)) { audiobiblePlayer() }
    }
}

@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) =
    Frame("Favourite videos", navController) {
        // utils.video returns null when the id is in no category. The screen then shows only a
        // message and returns early from the Frame content.
        val (position, video, category) = utils.video(id) ?: return@Frame Text("No favourite videos yet")
        // The thumbnail comes from the videoimage route argument, not from the video's own JSON.
        AssetImage(videoimage, "", Modifier.fillMaxWidth().height(180.dp))
        Text(video.getString("title"))
        Row {
            Button({ navController.navigate("videoplay/$position/$id/${Uri.encode(category)}") }) { Text("Play") }
            Button({
                // Removes the id from the saved videos, then leaves the screen, which has nothing
                // left to show.
                utils.setFavourite(mainActivity, "videos", id, false)
                navController.popBackStack()
            }) { Text("Remove") }
        }
    }
