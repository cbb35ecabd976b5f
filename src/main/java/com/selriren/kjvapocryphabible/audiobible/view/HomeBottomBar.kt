/*
 * Supplies an empty composable that the home Scaffold uses as its bottom bar.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

internal object HomeBottomBar {
  /**
   * Emits no UI, so a composable slot given this lambda stays blank.
   */
  val lambda: @Composable () -> Unit = {

  }
}
