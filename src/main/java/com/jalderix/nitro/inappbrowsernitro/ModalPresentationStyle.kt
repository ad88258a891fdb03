/*
 * Ten modal presentation styles valued 0 to 9 in declaration order, with value kept from
 * stripping.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * How the browser is presented modally.
 */
@DoNotStrip
@Keep
enum class ModalPresentationStyle(@DoNotStrip @Keep val value: Int) {
  AUTOMATIC(0),
  NONE(1),
  FULLSCREEN(2),
  PAGESHEET(3),
  FORMSHEET(4),
  CURRENTCONTEXT(5),
  CUSTOM(6),
  OVERFULLSCREEN(7),
  OVERCURRENTCONTEXT(8),
  POPOVER(9);
}
