/*
 * Renders the localized close text in white, in the regular font at the shared default size. It
 * matches CalendarCloseLabel's text, color and font exactly.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp

/**
 * The text comes from stringResource, so it follows the device locale and can only be produced
 * during composition.
 */
object CalendarSecondCloseLabel {
    /**
     * The RowScope receiver limits calls to a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // This is the same close label as CalendarCloseLabel, so editing one leaves the other
        // unchanged.
        Text(
            text = stringResource(R.string.label_Close),
            color = Color.White,
            fontSize = utils.default_fontSize.getNonScaledSp(),
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            )
        )
    }
}
