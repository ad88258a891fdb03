/*
 * Holds the outcome of an authentication browser session: a required result type plus an optional
 * URL and message, built by native code through the private factory and kept from shrinking.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class InAppBrowserAuthResult(
  @DoNotStrip
  @Keep
  val type: BrowserResultType,
  @DoNotStrip
  @Keep
  val url: String?,
  @DoNotStrip
  @Keep
  val message: String?
)
{
  private companion object
  {
    // Called from C++ via JNI.
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(type: BrowserResultType, url: String?, message: String?): InAppBrowserAuthResult
    {
      return InAppBrowserAuthResult(type = type, url = url, message = message)
    }
  }
}
