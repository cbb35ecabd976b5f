/*
 * Supplies one shared composable lambda that draws nothing, for any slot that must be filled.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

internal object HomeNavigationIcon {
  /**
   * The body is empty, so calling it in composition adds no UI nodes.
   */
  val lambda: @Composable () -> Unit = {

  }
}
