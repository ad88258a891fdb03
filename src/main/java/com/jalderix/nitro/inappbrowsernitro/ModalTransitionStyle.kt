package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Transition used when the browser is presented modally.
 */
@DoNotStrip
@Keep
enum class ModalTransitionStyle(@DoNotStrip @Keep val value: Int) {
  COVERVERTICAL(0),
  FLIPHORIZONTAL(1),
  CROSSDISSOLVE(2),
  PARTIALCURL(3);
}
