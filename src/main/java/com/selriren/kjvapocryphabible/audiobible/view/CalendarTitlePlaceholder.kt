/*
 * Renders the localized title prompt in the regular font. The calendar editor passes it as the
 * TextField placeholder, so it shows while the title field is empty.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp

/**
 * A FontFamily is built from R.font.regular on each composition, the same way as in the calendar
 * labels.
 */
object CalendarTitlePlaceholder {
    @Composable
    operator fun invoke() {
        // No color is passed, so Text takes its color from the text style or the surrounding
        // LocalContentColor.
        Text(
            stringResource(R.string.label_type_your_tittle_here),
            fontSize = utils.default_fontSize.getNonScaledSp(),
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            )
        )
    }
}
