package com.selriren.kjvapocryphabible.audiobible.view

import androidx.compose.material.ModalBottomSheetValue

/**
 * State check for the banner bottom sheet. Answers `false` for every
 * sheet value.
 */
internal object BannerBottomSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    /**
     * Ignores its argument, so Hidden, Expanded and HalfExpanded all give false.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean = false
}
