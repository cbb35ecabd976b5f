/*
 * Provides a white-tinted check icon as a stored composable lambda, with an empty content
 * description.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.kjvapocryphabible.audiobible.R

/**
 * As a val in an object, the same lambda instance is shared by every caller.
 */
internal object HomeCheckIcon {
  /**
   * Check drawable tinted white; with no size modifier, it keeps the drawable's intrinsic size.
   */
  val lambda: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.check),
                    contentDescription = "",
                    tint = Color.White
    )
  }
}
