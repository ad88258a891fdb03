/*
 * Colour scheme options; the browser intent carries value as its COLOR_SCHEME extra.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Colour scheme the browser uses.
 */
@DoNotStrip
@Keep
enum class BrowserColorScheme(@DoNotStrip @Keep val value: Int) {
  SYSTEM(0),
  LIGHT(1),
  DARK(2);
}
