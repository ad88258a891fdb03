/*
 * Defines the abstract Kotlin side of a native-backed object whose five browser operations each
 * return a Promise, so subclasses supply the behavior. Construction gets a HybridData handle from
 * native code via initHybrid, stores it and hands it to the base class; later handle changes go
 * through updateNative so the stored field and the base stay in step.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the InappbrowserNitro HybridObject.
 * Implement this abstract class to create Kotlin-based instances of InappbrowserNitro.
 */
@Suppress("KotlinJniMissingFunction", "RedundantSuppression", "unused", "UNUSED_PARAMETER", "ProtectedInFinal", "LocalVariableName", "RedundantModalityModifier")
@Keep
@DoNotStrip
abstract class HybridInappbrowserNitroSpec: HybridObject() {
  /**
   * Initialized before the init block runs, because Kotlin evaluates property initializers and
   * init blocks in declaration order.
   */
  @DoNotStrip
  private var mHybridData: HybridData = initHybrid()

  init {
    super.updateNative(mHybridData)
  }

  override fun updateNative(hybridData: HybridData) {
    mHybridData = hybridData
    super.updateNative(hybridData)
  }

  override fun toString(): String {
    return "[HybridObject InappbrowserNitro]"
  }

  @DoNotStrip
  @Keep
  abstract fun isAvailable(): Promise<Boolean>

  @DoNotStrip
  @Keep
  abstract fun open(url: String, options: InAppBrowserOptions): Promise<InAppBrowserResult>

  @DoNotStrip
  @Keep
  abstract fun close(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun openAuth(url: String, redirectUrl: String, options: InAppBrowserOptions): Promise<InAppBrowserAuthResult>

  @DoNotStrip
  @Keep
  abstract fun closeAuth(): Promise<Unit>

  private external fun initHybrid(): HybridData

  companion object {
    protected const val TAG = "HybridInappbrowserNitroSpec"
  }
}
