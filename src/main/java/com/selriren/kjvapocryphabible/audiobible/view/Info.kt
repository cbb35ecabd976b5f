/*
 * Builds the information screens: a prayer list leading to a detail page, an about page, a
 * feedback form, two scrolling text pages and a subscription page. The prayer list and detail
 * screens agree on a prayer by its position in the "prayers" array of utils.content, which travels
 * through the navigation route. Typed input is held in remembered state, and sharing, rating and
 * toasts go through utils.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.billing.Billing

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) = Frame("Miracle prayers", navController) {
    // Each click navigates with the callback's value in the route, and MiraclePrayersDetailed
    // turns that value back into a position with toInt(). Both screens must therefore read the
    // same list in the same order.
    TextList(utils.list("prayers").map { it.getString("title") }) { navController.navigate("miracleprayerdescription/$it") }
}

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // A route value that is not a number throws NumberFormatException, and a number outside the
    // list throws IndexOutOfBoundsException; utils.list rebuilds the list on every composition.
    val prayer = utils.list("prayers")[index.toInt()]
    Frame(prayer.getString("title"), navController) {
        Text(prayer.getString("text"), Modifier.weight(1f).verticalScroll(rememberScrollState()))
        // The shared text is the title, a newline, then the prayer text.
        Button({ utils.share(mainActivity, prayer.getString("title") + "\n" + prayer.getString("text")) }) { Text("Share") }
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = Frame("About us", navController) {
    Box(Modifier.size(96.dp)) { aboutusIcon() }
    Text(stringResource(R.string.app_name))
    Text("Version " + mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName)
    Button({ navController.navigate("FeedbackScreen/AboutUs") }, content = aboutusFeedbackLabel)
    Button({ utils.shareApp(mainActivity) }, content = aboutusShareLabel)
    Button({ utils.rateApp(mainActivity) }, content = aboutusRateLabel)
}

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    // remember keeps the typed message across recompositions, but not across a configuration
    // change that recreates the activity.
    var message by remember { mutableStateOf("") }
    Frame(stringResource(R.string.feedback), navController) {
        TextField(message, { message = it }, Modifier.fillMaxWidth(), placeholder = { Text("Your message") })
        Button({
            // isBlank also rejects input made only of whitespace. The mailto: URI has no address,
            // so the intent carries only the subject "Feedback from " followed by screenName, plus
            // the message as the body.
            if (message.isBlank()) utils.toast(mainActivity, "Please write a message first")
            else mainActivity.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Feedback from $screenName").putExtra(Intent.EXTRA_TEXT, message)
            )
        }) { Text("Send") }
    }
}

/**
 * text is a string resource id, resolved with stringResource and shown in a Text that scrolls
 * vertically.
 */
@Composable
private fun TextScreen(title: String, text: Int, navController: NavHostController) = Frame(title, navController) {
    Text(stringResource(text), Modifier.verticalScroll(rememberScrollState()))
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    TextScreen("Terms and conditions", R.string.terms_text, navController)

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    TextScreen("Privacy policy", R.string.privacy_text, navController)

@Composable
fun subscription(mainActivity: MainActivity) {
    // Stays empty until a Subscribe button is pressed; both the result text and
    // afterSubscriptionContent depend on it.
    var answer by remember { mutableStateOf("") }
    Frame("Subscription", null) {
        listOf(R.string.plan_monthly, R.string.plan_yearly).forEach { plan ->
            Text(stringResource(plan))
            // The same resource id gives both the label shown above and the string passed to
            // Billing.purchase. The Boolean result is read at once inside the click handler.
            Button({ answer = if (Billing.purchase(mainActivity.getString(plan))) "Subscribed" else "Not subscribed: unpaid" }) {
                Text("Subscribe")
            }
        }
        Text(answer)
        // Appears after the first press of either button, whatever the outcome, because both
        // result strings are non-empty.
        if (answer.isNotEmpty()) afterSubscriptionContent()
    }
}
