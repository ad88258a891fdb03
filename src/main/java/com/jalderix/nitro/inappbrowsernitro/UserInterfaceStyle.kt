package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Light or dark appearance forced on the browser.
 */
@DoNotStrip
@Keep
enum class UserInterfaceStyle(@DoNotStrip @Keep val value: Int) {
  UNSPECIFIED(0),
  LIGHT(1),
  DARK(2);
}
