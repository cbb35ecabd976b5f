/*
 * Holds app-wide state and helpers: the parsed content JSON with lookups by key and id, favourites
 * stored as JSON arrays in shared preferences, share and store intents, and saving an asset image
 * with text drawn on it as a PNG. Lookups rebuild their lists from the JSON on each call, and
 * content must be set before any of them runs.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.selriren.kjvapocryphabible.audiobible.R
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Top-level flags are readable anywhere but change only through their set functions, because the
 * setters are private.
 */
var oneTimeCall = false
    private set
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }

var demourl = ""
    private set
fun setDemourl(value: String) { demourl = value }

var calenderAppinfocall = false
    private set
fun setCalenderAppinfocall(value: Boolean) { calenderAppinfocall = value }

object utils {
    /**
     * Plain Int sizes; callers add the unit, as in utils.icon.dp.
     */
    val icon = 24
    val size25 = 25
    val font = 16
    val default_fontSize = 16
    val fontsizefortoppar = 18

    var screenBackCondition = ""
        private set
    var screenBackHandler = ""
        private set
    fun setScreenBackCondition(screen: String) { screenBackCondition = screen }
    fun setScreenBackHandler(screen: String) { screenBackHandler = screen }

    /**
     * Shared player objects; video_play assigns new ones each time it builds a player for a video.
     */
    var exoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null

    /** The app's content, read from assets/content.json when the activity starts. */
    lateinit var content: JSONObject
    val festivalimage get() = content.getString("festival")
    fun list(key: String, from: JSONObject = content): List<JSONObject> =
        from.getJSONArray(key).let { a -> List(a.length()) { a.getJSONObject(it) } }
    /**
     * Throws NoSuchElementException when no entry has this id. A null id never matches, because
     * getString returns a String.
     */
    fun category(key: String, id: String?) = list(key).first { it.getString("id") == id }
    fun strings(array: JSONArray) = List(array.length()) { array.getString(it) }
    fun images(key: String, id: String?) = strings(category(key, id).getJSONArray("images"))
    /** The video with this id, its position in its category and that category's name. */
    fun video(id: String?) = list("videos").firstNotNullOfOrNull { c ->
        list("videos", c).withIndex().firstOrNull { it.value.getString("id") == id }
            ?.let { Triple(it.index, it.value, c.getString("name")) }
    }
    fun open(context: Context, uri: String) = context.assets.open(uri.substringAfter("android_asset/"))

    /** Favourites of one kind (images, quotes, wallpapers, videos), in the order they were added. */
    fun favourites(context: Context, kind: String): List<String> =
        strings(JSONArray(prefs(context).getString(kind, "[]")))
    fun isFavourite(context: Context, kind: String, item: String) = item in favourites(context, kind)
    fun setFavourite(context: Context, kind: String, item: String, on: Boolean) {
        // Removes the first copy of item, then appends it if on is true, so turning an item on
        // moves it to the end. For example, [a, b, c] with b on gives [a, c, b], and with b off
        // gives [a, c].
        val list = favourites(context, kind) - item + if (on) listOf(item) else emptyList()
        prefs(context).edit().putString(kind, JSONArray(list).toString()).apply()
    }
    private fun prefs(context: Context) = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)

    fun share(context: Context, text: String) = context.startActivity(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    )
    fun storePage(context: Context) = "https://play.google.com/store/apps/details?id=${context.packageName}"
    fun shareApp(context: Context) = share(context, context.getString(R.string.app_name) + " " + storePage(context))
    fun rateApp(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePage(context))))

    /** Writes an asset image, with text drawn over it, as a PNG into the app's pictures folder. */
    fun savePng(context: Context, uri: String, text: String = "", color: Int = 0, size: Float = 0f): File {
        // The decoded bitmap is copied as mutable ARGB_8888 because a Canvas can draw only into a
        // mutable bitmap.
        val bitmap = open(context, uri).use { BitmapFactory.decodeStream(it) }.copy(Bitmap.Config.ARGB_8888, true)
        // Each line's baseline is (i + 1) × size × 1.2 px from the top. With the defaults, the
        // text is empty and the size is 0, so the image is saved unchanged.
        text.lines().forEachIndexed { i, line ->
            Canvas(bitmap).drawText(line, 8f, (i + 1) * size * 1.2f, Paint().apply { this.color = color; textSize = size })
        }
        // createTempFile puts a generated number between "image" and ".png", so one save never
        // overwrites another.
        val file = File.createTempFile("image", ".png", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        toast(context, context.getString(R.string.saved_to, file.path))
        return file
    }
    fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
