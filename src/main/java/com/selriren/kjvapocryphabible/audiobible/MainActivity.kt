/*
 * Builds the app's single activity: it loads the bundled content file into shared state, then
 * hosts a Compose navigation graph whose routes are each served by a small destination object from
 * the navigation package. Each destination object is built once per run of the graph builder and
 * called with the back-stack entry whenever its route composes. Each one first writes a tag
 * through utils.setScreenBackCondition. The back handler at the end reads that tag to decide
 * between closing the activity and popping one entry. Route strings here must match the keys the
 * destination objects read and the routes other screens navigate to.
 */
package com.selriren.kjvapocryphabible.audiobible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.selriren.kjvapocryphabible.audiobible.navigation.*
import com.selriren.kjvapocryphabible.audiobible.view.EditImageViewModel
import com.selriren.kjvapocryphabible.audiobible.view.utils
import org.json.JSONObject

/**
 * content.json must be readable before setContent runs, because any composed screen may read
 * utils.content.
 */
class MainActivity : ComponentActivity() {
    /**
     * The viewModels() delegate creates this model lazily and scopes it to the activity, so it
     * outlives any single screen; only the image editor route receives it.
     */
    private val viewmodel: EditImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole asset is read into memory, closed by use, and parsed in one go; a missing file
        // or malformed JSON throws here and onCreate does not finish.
        utils.content = JSONObject(assets.open("content.json").bufferedReader().use { it.readText() })
        // Inside the NavHost builder, this refers to the NavGraphBuilder, so the activity is
        // captured under a name first.
        val a = this
        setContent {
            val nav = rememberNavController()
            // The start route string must exactly match one registered below.
            NavHost(nav, startDestination = "SplashScreen") {
                // The destination object is created outside the composable lambda, so every entry
                // of this route shares that one object; the lambda only forwards the back-stack
                // entry to its invoke operator.
                SetUpNavigationSplashScreen(nav, a).let { d -> composable("SplashScreen") { d(it) } }
                SetUpNavigationMenuScreenHome(nav, a).let { d -> composable("menuscreenHome") { d(it) } }
                SetUpNavigationMenuScreen(nav, a).let { d -> composable("MenuScreen") { d(it) } }
                SetUpNavigationCalendarScreen(a, nav).let { d -> composable("CalendarScreen") { d(it) } }
                SetUpNavigationTextEditorScreen(a, nav).let { d -> composable("texteditor") { d(it) } }
                // Each {name} placeholder becomes a string argument in the entry's bundle under
                // that key; for example textquoteseditor/7/Hope/2 stores imagecategoryid "7",
                // imagecategoryname "Hope" and index "2".
                SetUpNavigationTextQuotesEditorScreen(a, nav).let { d ->
                    composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") { d(it) }
                }
                // Only indextext is declared in this pattern, although the destination object also
                // reads booknum, chapternum and BibleViewModels.
                SetUpNavigationQuotesImageScreen(a, nav).let { d -> composable("quotesImage/{indextext}") { d(it) } }
                SetUpNavigationVerseImageScreen(a, nav).let { d ->
                    composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") { d(it) }
                }
                // index and indextext are required path segments, while the three query arguments
                // are marked nullable, so Imageeditor/2/7 still matches and leaves all three null.
                SetUpNavigationImageEditorScreen(nav, a, viewmodel).let { d ->
                    composable(
                        "Imageeditor/{index}/{indextext}?booknum={booknum}&chapternum={chapternum}&BibleViewModels={BibleViewModels}",
                        listOf("booknum", "chapternum", "BibleViewModels").map { navArgument(it) { nullable = true } },
                    ) { d(it) }
                }
                SetUpNavigationImageScreen(a, nav).let { d -> composable("ImageScreen/{imagecategoryid}/{imagecategoryname}") { d(it) } }
                SetUpNavigationSingleImageScreen(a, nav).let { d -> composable("singleimage/{index}/{value}/{id}") { d(it) } }
                SetUpNavigationFavouriteImageScreen(nav, a).let { d -> composable("FavScreen/{position}") { d(it) } }
                SetUpNavigationFavouriteQuotesScreen(nav, a).let { d -> composable("favouritequotes/{index}") { d(it) } }
                SetUpNavigationWallpaperCategoryScreen(nav, a).let { d -> composable("WallScreen") { d(it) } }
                SetUpNavigationWallpapersScreen(a, nav).let { d -> composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { d(it) } }
                SetUpNavigationWallpaperDownloadScreen(a, nav).let { d -> composable("wallpapersdownloadScreen/{index}/{value}") { d(it) } }
                SetUpNavigationFavouriteWallpaperScreen(nav, a).let { d -> composable("wallapaperfavScreen/{index}") { d(it) } }
                SetUpNavigationVideoCategoryScreen(nav, a).let { d -> composable("videocategory") { d(it) } }
                SetUpNavigationVideoShowScreen(nav, a).let { d -> composable("videoshow/{category_id}/{category_name}") { d(it) } }
                SetUpNavigationVideoPlayScreen(nav, a).let { d -> composable("videoplay/{index}/{video_id}/{category_name1}") { d(it) } }
                SetUpNavigationFavouriteVideoScreen(nav, a).let { d -> composable("videofavScreen/{videoimage}/{id}") { d(it) } }
                SetUpNavigationMiraclePrayerHomeScreen(a, nav).let { d -> composable("miracleprayerhome") { d(it) } }
                SetUpNavigationMiraclePrayerDescriptionScreen(a, nav).let { d -> composable("miracleprayerdescription/{index}") { d(it) } }
                SetUpNavigationFeedbackScreen(nav, a).let { d -> composable("FeedbackScreen/{screenName}") { d(it) } }
                SetUpNavigationAboutUsScreen(nav, a).let { d -> composable("AboutUsScreen") { d(it) } }
                SetUpNavigationTermsAndConditionScreen(nav, a).let { d -> composable("termsandConditionScreen") { d(it) } }
                SetUpNavigationPrivacyScreen(nav, a).let { d -> composable("privacyScreen") { d(it) } }
                // This is the only destination built without the controller.
                SetUpNavigationSubscriptionScreen(a).let { d -> composable("subscription") { d(it) } }
            }
            // Splash and home close the app; every other screen goes back one step.
            BackHandler {
                // screenBackCondition holds the tag written by whichever destination composed
                // last, so only the splash and home tags close the activity; tags such as
                // MenuScreen or FavScreen lead to a pop.
                if (utils.screenBackCondition == "SplashScreen" || utils.screenBackCondition == "menuscreenHome") finish()
                else nav.popBackStack()
            }
        }
    }
}
