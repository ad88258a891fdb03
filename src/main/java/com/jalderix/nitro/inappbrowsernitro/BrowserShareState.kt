package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Whether the browser offers its default share action.
 */
@DoNotStrip
@Keep
enum class BrowserShareState(@DoNotStrip @Keep val value: Int) {
  DEFAULT(0),
  ON(1),
  OFF(2);
}
