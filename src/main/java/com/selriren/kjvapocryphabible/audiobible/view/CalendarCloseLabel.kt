/*
 * Renders the localized close text in white with the regular font. The calendar editor's header
 * row uses it for the button that clears editing and returns to the month grid.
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
 * Because invoke is a member extension on RowScope, it resolves only with this object as dispatch
 * receiver. A call looks like CalendarCloseLabel.run { invoke() } inside Button content.
 */
object CalendarCloseLabel {
    /**
     * The RowScope receiver means this can only be called inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Font size comes from utils.default_fontSize through getNonScaledSp, like every other
        // label in these objects.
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
