/*
 * Renders the localized cancel text in light gray, using the regular font at
 * utils.default_fontSize converted by getNonScaledSp. The calendar editor calls it from a Button's
 * RowScope content.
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
 * As an object it has one shared instance. Callers reach its extension invoke by entering the
 * object with run, as in CalendarCancelLabel.run { invoke() }.
 */
object CalendarCancelLabel {
    /**
     * The RowScope receiver means this label can only be called inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // LightGray is lighter than the Gray delete label, so the two stay distinct.
        Text(
            text = stringResource(R.string.label_cancel),
            color = Color.LightGray,
            fontSize = utils.default_fontSize.getNonScaledSp(),
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            )
        )
    }
}
