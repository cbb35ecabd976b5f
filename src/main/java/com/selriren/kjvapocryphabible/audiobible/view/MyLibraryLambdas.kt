/*
 * Keeps one empty composable lambda, blank, as a shared placeholder for a slot.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so passing it leaves that composable slot blank.
 */
object MyLibraryLambdas {

    internal val blank: @Composable () -> Unit = { }

}
