package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Status bar content style while the browser shows.
 */
@DoNotStrip
@Keep
enum class StatusBarStyle(@DoNotStrip @Keep val value: Int) {
  DEFAULT(0),
  LIGHTCONTENT(1),
  DARKCONTENT(2);
}
