/*
 * Composable content lambdas for an about-us screen: one app icon image and three white text
 * labels for feedback, sharing and rating. All three labels use the same styling, with a size from
 * utils.fontsizefortoppar passed through getNonScaledSp and the regular font resource. They are
 * RowScope extensions, so they can only be invoked where a RowScope receiver exists.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp

/**
 * FillBounds stretches the image to its bounds without keeping aspect ratio, and the empty
 * contentDescription gives accessibility services no label.
 */
val aboutusIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.playstoreicon),
        contentDescription = "",
        modifier = Modifier,
        contentScale = ContentScale.FillBounds,
    )
}

val aboutusFeedbackLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.feedback),
        color = Color.White,
        fontSize =getNonScaledSp(utils.fontsizefortoppar),
        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.regular))
    )
}

/**
 * The styling matches the feedback label, and only the string resource differs.
 */
val aboutusShareLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.share_the_app),
        color = Color.White,
        fontSize = getNonScaledSp(utils.fontsizefortoppar),
        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.regular))
    )
}

/**
 * The styling matches the other labels, and only the string resource differs.
 */
val aboutusRateLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.rate_the_app),
        color = Color.White,
        fontSize = getNonScaledSp(utils.fontsizefortoppar),
        fontFamily = FontFamily(androidx.compose.ui.text.font.Font(R.font.regular))
    )
}
