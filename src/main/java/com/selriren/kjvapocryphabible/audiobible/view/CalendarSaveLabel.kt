/*
 * Renders the localized save-changes text in white with the regular font. It labels the editor
 * button that stores a non-blank title under the selected date.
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
 * Called as CalendarSaveLabel.run { invoke() }, because invoke is an extension on RowScope
 * declared inside the object.
 */
object CalendarSaveLabel {
    /**
     * The RowScope receiver means this label can only be called inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Font size and family match the close, delete and cancel labels.
        Text(
            text = stringResource(R.string.label_save_changes),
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
