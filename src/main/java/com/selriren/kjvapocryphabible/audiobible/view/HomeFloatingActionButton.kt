/*
 * Supplies an empty composable that the home Scaffold uses as its floating action button.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

internal object HomeFloatingActionButton {
  /**
   * Invoking this adds nothing to composition, so its slot shows nothing.
   */
  val lambda: @Composable () -> Unit = {

  }
}
