/*
 * Returns sp sizes that cancel the system font scale by dividing by LocalDensity's fontScale; for
 * example, 16 at a scale of 1.25 gives 12.8.sp, which renders at the size 16.sp renders at scale
 * 1.
 */
package com.selriren.kjvapocryphabible.audiobible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text size in sp that ignores the user's font scale. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp

/**
 * Both functions take one Int on the JVM, so this one gets its own JVM name to avoid a signature
 * clash.
 */
@JvmName("nonScaledSp")
@Composable
fun Int.getNonScaledSp(): TextUnit = getNonScaledSp(this)
