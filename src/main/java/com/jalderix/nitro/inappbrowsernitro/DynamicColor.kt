/*
 * Groups four optional color strings (a base plus light, dark and high-contrast variants) into one
 * immutable value that native code builds through the private factory, kept from shrinking so
 * lookups by name still work.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class DynamicColor(
  @DoNotStrip
  @Keep
  val base: String?,
  @DoNotStrip
  @Keep
  val light: String?,
  @DoNotStrip
  @Keep
  val dark: String?,
  @DoNotStrip
  @Keep
  val highContrast: String?
)
{
  private companion object
  {
    // Called from C++ via JNI.
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(base: String?, light: String?, dark: String?, highContrast: String?): DynamicColor
    {
      return DynamicColor(base = base, light = light, dark = dark, highContrast = highContrast)
    }
  }
}
