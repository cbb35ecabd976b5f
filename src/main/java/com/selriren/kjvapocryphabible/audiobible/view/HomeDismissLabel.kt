/*
 * Supplies the localized dismiss text in white at utils.font, converted by getNonScaledSp. The
 * home page uses it as the content of the button that hides the bottom sheet.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.kjvapocryphabible.audiobible.R
import com.selriren.kjvapocryphabible.audiobible.getNonScaledSp

/**
 * No font family is set, so the family comes from the surrounding text style rather than
 * R.font.regular.
 */
internal object HomeDismissLabel {
  /**
   * The RowScope receiver matches Material button content slots, so this lambda can be passed
   * there directly as the dismiss label.
   */
  val lambda: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(id = R.string.dismiss),
            color = Color.White,
            fontSize = getNonScaledSp(utils.font)
    )
  }
}
