/*
 * Bundles four optional animation name strings into one immutable value that native code builds
 * through the private factory; the keep annotations stop shrinkers from removing or renaming what
 * native lookups need.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class BrowserAnimations(
  @DoNotStrip
  @Keep
  val startEnter: String?,
  @DoNotStrip
  @Keep
  val startExit: String?,
  @DoNotStrip
  @Keep
  val endEnter: String?,
  @DoNotStrip
  @Keep
  val endExit: String?
)
{
  private companion object
  {
    // Called from C++ via JNI.
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(startEnter: String?, startExit: String?, endEnter: String?, endExit: String?): BrowserAnimations
    {
      // Any of the four arguments may be null, and each one is passed through unchanged.
      return BrowserAnimations(startEnter = startEnter, startExit = startExit, endEnter = endEnter, endExit = endExit)
    }
  }
}
