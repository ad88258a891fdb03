/*
 * Tests the in-app browser module under Robolectric. Availability and open depend on some app
 * handling https views. open and openAuth start a view intent and complete their futures when
 * closed or when the app returns. Options are turned into custom-tab intent extras and flags. Each
 * test reads the started intents from the shadow application in order.
 */
package com.jalderix.nitro.inappbrowsernitro

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Browser
import com.facebook.react.ReactApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridInappbrowserNitroTest {
  private val app = RuntimeEnvironment.getApplication()
  private val url = "https://example.org/"
  /**
   * Calls the single constructor with null for every parameter, giving options with nothing set;
   * tests copy it and set only what they check.
   */
  private val none = InAppBrowserOptions::class.java.constructors.single()
    .let { it.newInstance(*arrayOfNulls(it.parameterCount)) } as InAppBrowserOptions

  /**
   * The cast fails unless the test application is a ReactApplication; its host is started before
   * each test.
   */
  @Before
  fun startReactHost() = (app as ReactApplication).reactHost.start()

  /**
   * Registers an activity with a VIEW filter for https in the default and browsable categories, so
   * https links resolve to it.
   */
  private fun installBrowser() {
    val browser = ComponentName("org.browser", "org.browser.Main")
    shadowOf(app.packageManager).apply {
      addActivityIfNotPresent(browser)
      addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("https")
      })
    }
  }

  /**
   * Pops the next started intent, so each call returns a later one.
   */
  private fun started() = shadowOf(app).nextStartedActivity

  @Test
  fun browserOpensClosesAndRejectsWhatNoAppOpens() {
    val nitro = HybridInappbrowserNitro()
    assertFalse(nitro.isAvailable().get())
    // Without any https handler, open fails, and the failure surfaces from the future.
    assertThrows(ActivityNotFoundException::class.java) { nitro.open(url, none).get() }
    installBrowser()
    assertTrue(nitro.isAvailable().get())

    val opened = nitro.open(url, none)
    assertEquals(url, started().dataString)
    nitro.close().get()
    // close completes the pending open future with DISMISS and both other fields null.
    assertEquals(InAppBrowserResult(BrowserResultType.DISMISS, null, null), opened.get())
    // Closing also starts the app's own launch activity.
    assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started().component)

    val auth = nitro.openAuth(url, "app://cb", none)
    nitro.closeAuth().get()
    // closeAuth ends a pending auth with CANCEL.
    assertEquals(BrowserResultType.CANCEL, auth.get().type)
    assertThrows(ActivityNotFoundException::class.java) { nitro.open("app://cb", none).get() }
  }

  @Test
  fun optionsBecomeCustomTabExtrasAndFlags() {
    installBrowser()
    // Every option set here is checked in the intent below. Share off maps to
    // BrowserShareState.OFF, and showInRecents false maps to the exclude-from-recents flag.
    HybridInappbrowserNitro().open(url, none.copy(
      toolbarColor = DynamicColor("#112233", null, null, null), navigationBarColor = DynamicColor(null, "#445566", null, null),
      showTitle = true, enableUrlBarHiding = true, enableDefaultShare = false, headers = mapOf("A" to "b"),
      browserPackage = "org.browser", showInRecents = false, includeReferrer = true, instantAppsEnabled = false,
      animations = BrowserAnimations(null, null, "android:anim/fade_in", null)))
    val i = started()
    // Colour strings come back opaque: #112233 becomes 0xFF112233. The toolbar colour sits in
    // DynamicColor's first slot and the navigation bar colour in its second, and both are read.
    assertEquals(0xFF112233.toInt(), i.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
    assertEquals(0xFF445566.toInt(), i.getIntExtra("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", 0))
    assertEquals(1, i.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))
    assertTrue(i.getBooleanExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false))
    assertEquals(BrowserShareState.OFF.value, i.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0))
    assertEquals("b", i.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("A"))
    assertEquals("org.browser", i.`package`)
    assertEquals(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, i.flags and Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    assertEquals(Uri.parse("android-app://" + app.packageName), i.getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java))
    assertFalse(i.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true))
    // The name android:anim/fade_in, given in the third slot, is resolved to the platform fade_in
    // resource. It is stored as the exit bundle's enter resource.
    assertEquals(android.R.anim.fade_in, i.getBundleExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE")!!
      .getInt("android:activity.animEnterRes"))
  }

  @Test
  fun authEndsWhenAnAppActivityResumes() {
    installBrowser()
    val nitro = HybridInappbrowserNitro()
    val redirected = nitro.openAuth(url, "app://cb", none)
    // An app activity resuming with a view of the redirect URL ends the auth with SUCCESS and that
    // full URL.
    Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://cb?code=1"))).setup()
    assertEquals(InAppBrowserAuthResult(BrowserResultType.SUCCESS, "app://cb?code=1", null), redirected.get())

    val left = nitro.openAuth(url, "app://cb", none)
    // An app activity resuming without the redirect URL ends the auth with CANCEL.
    Robolectric.buildActivity(Activity::class.java).setup()
    assertEquals(InAppBrowserAuthResult(BrowserResultType.CANCEL, null, null), left.get())
  }
}
