/*
 * Builds the app's entry screens: an onboarding page, the home page and a text menu, each of which
 * moves on only through route strings given to navController. The home page opens a bottom sheet
 * once, guarded by a flag. It then shows a verse picked by day of year, a scrolling row of image
 * categories and tiles to the other sections. Both lists come from utils.list as JSON objects.
 * Free text placed in routes is passed through Uri.encode so that slashes and spaces do not split
 * path segments.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Renders only the loaded image content. It has a SubcomposeAsyncImageScope receiver so it can be
 * passed where Coil expects that scope.
 */
internal val menuScreenHomeImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = { SubcomposeAsyncImageContent() }

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // The title size is utils.fontsizefortoppar converted by getNonScaledSp.
        Text(stringResource(R.string.app_name), fontSize = getNonScaledSp(utils.fontsizefortoppar))
        Box(Modifier.fillMaxWidth().height(200.dp)) { NextLambdas.festivalImage() }
        // popUpTo with inclusive pops the back stack up to and including the SplashScreen entry
        // before adding menuscreenHome, so Back cannot return to the popped screens.
        Button({ navController.navigate("menuscreenHome") { popUpTo("SplashScreen") { inclusive = true } } }) {
            Text("Next")
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, playvalue: MutableState<String>) {
    // BannerBottomSheetStateFilter is the confirmValueChange check. It decides which sheet state
    // changes are accepted, including any attempt to close the sheet.
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = BannerBottomSheetStateFilter)
    val scope = rememberCoroutineScope()
    // Keyed on Unit, this effect runs each time the screen enters composition. The oneTimeCall
    // flag is set before show(), so later entries do not reopen the sheet.
    LaunchedEffect(Unit) {
        if (!oneTimeCall) {
            setOneTimeCall(true)
            sheet.show()
        }
    }
    val categories = remember { utils.list("images") }
    // The index is the day of year modulo the list size; for example, day 40 with 31 verses picks
    // index 9. The list must not be empty, since % 0 throws. remember fixes the choice while the
    // screen stays composed.
    val verse = remember { utils.list("verses").let { it[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % it.size] } }
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        Box(Modifier.fillMaxWidth().height(200.dp)) { NextLambdas.festivalImage() }
        Button({ scope.launch { sheet.hide() } }, Modifier.fillMaxWidth(), content = HomeDismissLabel.lambda)
    }) {
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.app_name)) }, navigationIcon = HomeNavigationIcon.lambda, actions = {
                IconButton({ navController.navigate("MenuScreen") }, Modifier.semantics { contentDescription = "Menu" }) {
                    HomeMoreIcon.lambda()
                }
            })
        }, bottomBar = HomeBottomBar.lambda, floatingActionButton = HomeFloatingActionButton.lambda) { padding ->
            Column(Modifier.padding(padding).padding(8.dp).verticalScroll(rememberScrollState())) {
                Text("Verse of the day")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "${verse.getString("text")} (${verse.getString("book")} ${verse.getString("chapter")}:${verse.getString("verse")})",
                        Modifier.weight(1f)
                    )
                    // Verse and chapter are placed in the route raw, while book and text are
                    // Uri-encoded because they may contain spaces or slashes that would split the
                    // route.
                    IconButton({
                        navController.navigate(
                            "quotesImagecategory/${verse.getString("verse")}/${Uri.encode(verse.getString("book"))}/" +
                                "${verse.getString("chapter")}/${Uri.encode(verse.getString("text"))}"
                        )
                    }, Modifier.semantics { contentDescription = "Verse image" }) { HomeVerseIcon.lambda() }
                }
                LazyRow {
                    items(categories) { category ->
                        Column(Modifier.padding(4.dp).clickable {
                            // The category name is encoded for the same reason, and the id is
                            // placed as it is.
                            navController.navigate("ImageScreen/${category.getString("id")}/${Uri.encode(category.getString("name"))}")
                        }) {
                            // Each category shows only its first image, so its images array needs
                            // at least one entry or getString(0) throws.
                            SubcomposeAsyncImage(
                                category.getJSONArray("images").getString(0), category.getString("name"), Modifier.size(96.dp),
                                loading = { MenuScreenHomeLambdas.imageLoading(this) },
                                success = { MenuScreenHomeLambdas.imageContent(this) },
                            )
                            Text(category.getString("name"))
                        }
                    }
                }
                HomeTile("Wallpapers") { navController.navigate("WallScreen") }
                // Only this tile replaces the default tile icon, using playIcon.
                HomeTile("Videos", MenuScreenHomeLambdas.playIcon) { navController.navigate("videocategory") }
                HomeTile("Quote maker") { navController.navigate("texteditor") }
                HomeTile("Calendar") { navController.navigate("CalendarScreen") }
                HomeTile("Miracle prayers") { navController.navigate("miracleprayerhome") }
            }
        }
    }
}

/**
 * icon defaults to HomeTileIcon.lambda and is drawn before the title inside the button's row
 * content.
 */
@Composable
private fun HomeTile(title: String, icon: @Composable () -> Unit = HomeTileIcon.lambda, onClick: () -> Unit) =
    Button(onClick, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        icon()
        Text(title)
    }

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    // Each label is paired with its action in one list, so the index that TextList reports always
    // selects the action of the tapped label.
    val rows = listOf(
        "About us" to { navController.navigate("AboutUsScreen") },
        stringResource(R.string.feedback) to { navController.navigate("FeedbackScreen/Menu") },
        "Terms and conditions" to { navController.navigate("termsandConditionScreen") },
        "Privacy policy" to { navController.navigate("privacyScreen") },
        "Subscription" to { navController.navigate("subscription") },
        "Favourite images" to { navController.navigate("FavScreen/0") },
        "Favourite quotes" to { navController.navigate("favouritequotes/0") },
        "Favourite wallpapers" to { navController.navigate("wallapaperfavScreen/0") },
        "Favourite videos" to {
            // Only the first favourite video is opened. With no favourites, id is null.
            val id = utils.favourites(mainActivity, "videos").firstOrNull()
            // The image goes through toString(), so a null result from utils.video becomes the
            // text "null" in the route, encoded like any other text.
            navController.navigate("videofavScreen/${Uri.encode(utils.video(id)?.second?.getString("image").toString())}/$id")
        },
        stringResource(R.string.share_the_app) to { utils.shareApp(mainActivity) },
        stringResource(R.string.rate_the_app) to { utils.rateApp(mainActivity) },
    )
    Frame("Menu", navController) { TextList(rows.map { it.first }) { rows[it].second() } }
}
