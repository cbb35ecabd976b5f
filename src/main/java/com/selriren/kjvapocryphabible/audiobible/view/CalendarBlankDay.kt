/*
 * Provides an empty composable that the month grid invokes for each leading blank day.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Invoking CalendarBlankDay() composes nothing and takes no space in its parent.
 */
object CalendarBlankDay {
    @Composable
    operator fun invoke() {

    }
}
