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

class MainActivity : ComponentActivity() {
    private val viewmodel: EditImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utils.content = JSONObject(assets.open("content.json").bufferedReader().use { it.readText() })
        val a = this
        setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "SplashScreen") {
                SetUpNavgitionSplashScreen(nav, a).let { d -> composable("SplashScreen") { d(it) } }
                SetUpNavgitionMenuScreenHome(nav, a).let { d -> composable("menuscreenHome") { d(it) } }
                SetUpNavgitionMenuScreen(nav, a).let { d -> composable("MenuScreen") { d(it) } }
                SetUpNavgitionCalendarScreen(a, nav).let { d -> composable("CalendarScreen") { d(it) } }
                SetUpNavgitionTextEditorScreen(a, nav).let { d -> composable("texteditor") { d(it) } }
                SetUpNavgitionTextQuotesEditorScreen(a, nav).let { d ->
                    composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") { d(it) }
                }
                SetUpNavgitionQuotesImageScreen(a, nav).let { d -> composable("quotesImage/{indextext}") { d(it) } }
                SetUpNavgitionVerseImageScreen(a, nav).let { d ->
                    composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") { d(it) }
                }
                SetUpNavgitionImageEditorScreen(nav, a, viewmodel).let { d ->
                    composable(
                        "Imageeditor/{index}/{indextext}?booknum={booknum}&chapternum={chapternum}&BibleViewModels={BibleViewModels}",
                        listOf("booknum", "chapternum", "BibleViewModels").map { navArgument(it) { nullable = true } },
                    ) { d(it) }
                }
                SetUpNavigationLambda12(a, nav).let { d -> composable("ImageScreen/{imagecategoryid}/{imagecategoryname}") { d(it) } }
                SetUpNavigationLambda13(a, nav).let { d -> composable("singleimage/{index}/{value}/{id}") { d(it) } }
                SetUpNavigationLambda15(nav, a).let { d -> composable("FavScreen/{position}") { d(it) } }
                SetUpNavigationDestination24(nav, a).let { d -> composable("favouritequotes/{index}") { d(it) } }
                SetUpNavigationLambda16(nav, a).let { d -> composable("WallScreen") { d(it) } }
                SetUpNavigationLambda17(a, nav).let { d -> composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { d(it) } }
                SetUpNavigationDestination27(a, nav).let { d -> composable("wallpapersdownloadScreen/{index}/{value}") { d(it) } }
                SetUpNavigationDestination25(nav, a).let { d -> composable("wallapaperfavScreen/{index}") { d(it) } }
                SetUpNavigationLambda18(nav, a).let { d -> composable("videocategory") { d(it) } }
                SetUpNavigationLambda19(nav, a).let { d -> composable("videoshow/{category_id}/{category_name}") { d(it) } }
                SetUpNavigationLambda20(nav, a).let { d -> composable("videoplay/{index}/{video_id}/{category_name1}") { d(it) } }
                SetUpNavigationDestination21(nav, a).let { d -> composable("videofavScreen/{videoimage}/{id}") { d(it) } }
                SetUpNavigationLambda2(a, nav).let { d -> composable("miracleprayerhome") { d(it) } }
                SetUpNavigationDestination3(a, nav).let { d -> composable("miracleprayerdescription/{index}") { d(it) } }
                SetUpNavigationDestination22(nav, a).let { d -> composable("FeedbackScreen/{screenName}") { d(it) } }
                SetUpNavigationDestination23(nav, a).let { d -> composable("AboutUsScreen") { d(it) } }
                SetUpNavigationDestination28(nav, a).let { d -> composable("termsandConditionScreen") { d(it) } }
                SetUpNavigationDestination29(nav, a).let { d -> composable("privacyScreen") { d(it) } }
                SetUpNavigationLambda14(a).let { d -> composable("subscription") { d(it) } }
            }
            // Splash and home close the app; every other screen goes back one step.
            BackHandler {
                if (utils.screenBackCondition == "SplashScreen" || utils.screenBackCondition == "menuscreenHome") finish()
                else nav.popBackStack()
            }
        }
    }
}
