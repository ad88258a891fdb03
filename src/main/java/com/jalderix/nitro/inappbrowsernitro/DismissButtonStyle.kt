package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Label of the button that dismisses the browser.
 */
@DoNotStrip
@Keep
enum class DismissButtonStyle(@DoNotStrip @Keep val value: Int) {
  DONE(0),
  CLOSE(1),
  CANCEL(2);
}
