/*
 * Carries a width and height as one immutable value built by native code through the private
 * factory; both are non-null Doubles, so the native side must always supply them.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class FormSheetContentSize(
  @DoNotStrip
  @Keep
  val width: Double,
  @DoNotStrip
  @Keep
  val height: Double
)
{
  private companion object
  {
    // Called from C++ via JNI.
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(width: Double, height: Double): FormSheetContentSize
    {
      return FormSheetContentSize(width = width, height = height)
    }
  }
}
