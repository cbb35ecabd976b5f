package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Invoking CalendarSingleton11() composes nothing and takes no space in its parent.
 */
object CalendarSingleton11 {
    @Composable
    operator fun invoke() {

    }
}
