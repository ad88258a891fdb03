/*
 * Session outcomes: close gives DISMISS, closeAuth gives CANCEL, and a matched redirect gives
 * SUCCESS.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * How a browser session ended.
 */
@DoNotStrip
@Keep
enum class BrowserResultType(@DoNotStrip @Keep val value: Int) {
  CANCEL(0),
  DISMISS(1),
  SUCCESS(2);
}
