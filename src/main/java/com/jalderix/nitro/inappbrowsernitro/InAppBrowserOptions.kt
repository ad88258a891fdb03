/*
 * Holds the optional settings for opening an in-app browser as one immutable value, built from
 * native C++ code through a static factory. Each of the 33 properties is nullable, so null marks
 * an option the caller left unset. The Keep and DoNotStrip annotations on the class, each property
 * and the factory stop code shrinkers from removing or renaming them, because native code finds
 * them by name rather than through Kotlin references. Data flows one way: native code passes every
 * value to fromCpp, which forwards them in order to the primary constructor.
 */
package com.jalderix.nitro.inappbrowsernitro

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * As a data class, equality, hashCode, toString and copy cover all 33 properties. Adding, removing
 * or reordering a property changes the constructor signature, so fromCpp and the native caller
 * that looks it up must change with it.
 */
@DoNotStrip
@Keep
data class InAppBrowserOptions(
  @DoNotStrip
  @Keep
  val headers: Map<String, String>?,
  @DoNotStrip
  @Keep
  val dismissButtonStyle: DismissButtonStyle?,
  @DoNotStrip
  @Keep
  val preferredBarTintColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val preferredControlTintColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val preferredStatusBarStyle: StatusBarStyle?,
  @DoNotStrip
  @Keep
  val readerMode: Boolean?,
  @DoNotStrip
  @Keep
  val animated: Boolean?,
  @DoNotStrip
  @Keep
  val modalPresentationStyle: ModalPresentationStyle?,
  @DoNotStrip
  @Keep
  val modalTransitionStyle: ModalTransitionStyle?,
  @DoNotStrip
  @Keep
  val modalEnabled: Boolean?,
  @DoNotStrip
  @Keep
  val enableBarCollapsing: Boolean?,
  @DoNotStrip
  @Keep
  val ephemeralWebSession: Boolean?,
  @DoNotStrip
  @Keep
  val enableEdgeDismiss: Boolean?,
  @DoNotStrip
  @Keep
  val overrideUserInterfaceStyle: UserInterfaceStyle?,
  @DoNotStrip
  @Keep
  val formSheetPreferredContentSize: FormSheetContentSize?,
  @DoNotStrip
  @Keep
  val showTitle: Boolean?,
  @DoNotStrip
  @Keep
  val toolbarColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val secondaryToolbarColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val navigationBarColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val navigationBarDividerColor: DynamicColor?,
  @DoNotStrip
  @Keep
  val enableUrlBarHiding: Boolean?,
  @DoNotStrip
  @Keep
  val enableDefaultShare: Boolean?,
  @DoNotStrip
  @Keep
  val shareState: BrowserShareState?,
  @DoNotStrip
  @Keep
  val colorScheme: BrowserColorScheme?,
  @DoNotStrip
  @Keep
  val forceCloseOnRedirection: Boolean?,
  @DoNotStrip
  @Keep
  val hasBackButton: Boolean?,
  @DoNotStrip
  @Keep
  val browserPackage: String?,
  @DoNotStrip
  @Keep
  val showInRecents: Boolean?,
  @DoNotStrip
  @Keep
  val includeReferrer: Boolean?,
  @DoNotStrip
  @Keep
  val instantAppsEnabled: Boolean?,
  @DoNotStrip
  @Keep
  val enablePullToRefresh: Boolean?,
  @DoNotStrip
  @Keep
  val enablePartialCustomTab: Boolean?,
  @DoNotStrip
  @Keep
  val animations: BrowserAnimations?
) {
  // The companion is private and has no Kotlin callers, hence the unused suppression. JvmStatic
  // turns fromCpp into a static method on InAppBrowserOptions itself, so native code can call it
  // without a companion instance. JNI ignores Kotlin's private modifier.
  private companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      headers: Map<String, String>?,
      dismissButtonStyle: DismissButtonStyle?,
      preferredBarTintColor: DynamicColor?,
      preferredControlTintColor: DynamicColor?,
      preferredStatusBarStyle: StatusBarStyle?,
      readerMode: Boolean?,
      animated: Boolean?,
      modalPresentationStyle: ModalPresentationStyle?,
      modalTransitionStyle: ModalTransitionStyle?,
      modalEnabled: Boolean?,
      enableBarCollapsing: Boolean?,
      ephemeralWebSession: Boolean?,
      enableEdgeDismiss: Boolean?,
      overrideUserInterfaceStyle: UserInterfaceStyle?,
      formSheetPreferredContentSize: FormSheetContentSize?,
      showTitle: Boolean?,
      toolbarColor: DynamicColor?,
      secondaryToolbarColor: DynamicColor?,
      navigationBarColor: DynamicColor?,
      navigationBarDividerColor: DynamicColor?,
      enableUrlBarHiding: Boolean?,
      enableDefaultShare: Boolean?,
      shareState: BrowserShareState?,
      colorScheme: BrowserColorScheme?,
      forceCloseOnRedirection: Boolean?,
      hasBackButton: Boolean?,
      browserPackage: String?,
      showInRecents: Boolean?,
      includeReferrer: Boolean?,
      instantAppsEnabled: Boolean?,
      enablePullToRefresh: Boolean?,
      enablePartialCustomTab: Boolean?,
      animations: BrowserAnimations?
    ): InAppBrowserOptions {
      // Arguments are passed by position, not by name. Many neighbouring parameters share a type:
      // readerMode and animated are both Boolean?, and toolbarColor and secondaryToolbarColor are
      // both DynamicColor?. Swapping two of these here would still compile but would silently
      // store each value in the other's property, so this list must match the constructor order
      // exactly.
      return InAppBrowserOptions(
        headers,
        dismissButtonStyle,
        preferredBarTintColor,
        preferredControlTintColor,
        preferredStatusBarStyle,
        readerMode,
        animated,
        modalPresentationStyle,
        modalTransitionStyle,
        modalEnabled,
        enableBarCollapsing,
        ephemeralWebSession,
        enableEdgeDismiss,
        overrideUserInterfaceStyle,
        formSheetPreferredContentSize,
        showTitle,
        toolbarColor,
        secondaryToolbarColor,
        navigationBarColor,
        navigationBarDividerColor,
        enableUrlBarHiding,
        enableDefaultShare,
        shareState,
        colorScheme,
        forceCloseOnRedirection,
        hasBackButton,
        browserPackage,
        showInRecents,
        includeReferrer,
        instantAppsEnabled,
        enablePullToRefresh,
        enablePartialCustomTab,
        animations,
      )
    }
  }
}
