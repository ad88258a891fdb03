/*
 * Holds the outcome of a browser session as a required result type with an optional URL and
 * message; its fields match the auth result, but it stays a separate type.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class InAppBrowserResult(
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
    private fun fromCpp(type: BrowserResultType, url: String?, message: String?): InAppBrowserResult
    {
      return InAppBrowserResult(type = type, url = url, message = message)
    }
  }
}
