/*
 * Keeps text color and size as Compose state, so composables reading them recompose when they
 * change. As a ViewModel, it survives configuration changes.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

/** The image editor's text colour and text size. */
class EditImageViewModel : ViewModel() {
    var textColor by mutableStateOf(Color.White)
    var textSize by mutableStateOf(24)
}
