/*
 * Opens a url in the device's browser through a Custom Tabs VIEW intent. start checks that some
 * app can take the intent and settles any session still showing as DISMISS. It then stores a
 * finish callback, which also unregisters its lifecycle watcher, and launches the browser. settle
 * runs that callback and clears it, so the session is settled by whichever comes first: the
 * watcher, close, closeAuth or the next start. start and settle both lock the instance.
 */
package com.jalderix.nitro.inappbrowsernitro

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import com.jalderix.nitro.core.NitroPackage
import com.jalderix.nitro.core.Promise

private const val CT = "android.support.customtabs.extra."
private const val CTX = "androidx.browser.customtabs.extra."

/**
 * The in-app browser: a Custom Tabs VIEW intent to the device's browser. What open or openAuth
 * showed settles on close/closeAuth, or when an activity of the app resumes (the browser was left):
 * openAuth succeeds when that activity was started with a url under the redirect url.
 */
class HybridInappbrowserNitro : HybridInappbrowserNitroSpec() {
  private val context: Context get() = NitroPackage.getContext()

  private var finish: ((BrowserResultType, String?) -> Unit)? = null

  override fun isAvailable() = Promise<Boolean>().apply {
    resolve(Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE)
      .resolveActivity(context.packageManager) != null)
  }

  override fun open(url: String, options: InAppBrowserOptions) = Promise<InAppBrowserResult>().also { promise ->
    start(url, options, promise, null) { type, url -> promise.resolve(InAppBrowserResult(type, url, null)) }
  }

  override fun close() = end(BrowserResultType.DISMISS)

  override fun openAuth(url: String, redirectUrl: String, options: InAppBrowserOptions) = Promise<InAppBrowserAuthResult>().also { promise ->
    start(url, options, promise, redirectUrl) { type, url -> promise.resolve(InAppBrowserAuthResult(type, url, null)) }
  }

  override fun closeAuth() = end(BrowserResultType.CANCEL)

  @Synchronized
  private fun start(url: String, options: InAppBrowserOptions, promise: Promise<*>, redirectUrl: String?, done: (BrowserResultType, String?) -> Unit) {
    val intent = browserIntent(url, options)
    // Rejecting here, before settle, leaves any session that is showing untouched.
    if (intent.resolveActivity(context.packageManager) == null) return promise.reject(ActivityNotFoundException("No app opens $url"))
    // Both methods lock the same instance, and the lock is reentrant, so this nested settle runs.
    // A second open therefore resolves the first as DISMISS.
    settle(BrowserResultType.DISMISS, null)
    val app = context.applicationContext as Application
    val watcher = object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        val data = activity.intent?.dataString
        // This is a plain prefix test. With a redirect set, intent data equal to it plus any
        // suffix, such as a query, gives SUCCESS with that data. Other data, no data, or any
        // resume during open (where redirectUrl is null) gives CANCEL.
        if (redirectUrl != null && data?.startsWith(redirectUrl) == true) settle(BrowserResultType.SUCCESS, data)
        else settle(BrowserResultType.CANCEL, null)
      }
      override fun onActivityCreated(activity: Activity, state: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
      override fun onActivityDestroyed(activity: Activity) {}
    }
    // The watcher is unregistered before the result is passed on, so once any path settles the
    // session, this watcher sees no more resumes.
    finish = { type, u -> app.unregisterActivityLifecycleCallbacks(watcher); done(type, u) }
    app.registerActivityLifecycleCallbacks(watcher)
    context.startActivity(intent, options.animations?.let { anim(it.startEnter, it.startExit) })
  }

  @Synchronized
  private fun settle(type: BrowserResultType, url: String?): Boolean {
    // finish is cleared before f runs, so a second settle returns false and each session resolves
    // once.
    val f = finish ?: return false
    finish = null
    f(type, url)
    return true
  }

  /** Settles what is showing and brings the app back over the browser. */
  private fun end(type: BrowserResultType) = Promise<Unit>().apply {
    // Only a session that was showing brings the launch activity back. Its watcher is already
    // unregistered, so that resume settles nothing.
    if (settle(type, null)) context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName))
    resolve(Unit)
  }

  private fun browserIntent(url: String, options: InAppBrowserOptions) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The SESSION key, even with a null binder, is what marks the VIEW intent as a Custom Tab
    // request.
    putExtras(Bundle().apply { putBinder(CT + "SESSION", null) })
    color(CT + "TOOLBAR_COLOR", options.toolbarColor)
    color(CT + "SECONDARY_TOOLBAR_COLOR", options.secondaryToolbarColor)
    color(CTX + "NAVIGATION_BAR_COLOR", options.navigationBarColor)
    color(CTX + "NAVIGATION_BAR_DIVIDER_COLOR", options.navigationBarDividerColor)
    options.colorScheme?.let { putExtra(CTX + "COLOR_SCHEME", it.value) }
    options.showTitle?.let { putExtra(CT + "TITLE_VISIBILITY", if (it) 1 else 0) }
    options.enableUrlBarHiding?.let { putExtra(CT + "ENABLE_URLBAR_HIDING", it) }
    (options.shareState ?: options.enableDefaultShare?.let { if (it) BrowserShareState.ON else BrowserShareState.OFF })
      ?.let { putExtra(CTX + "SHARE_STATE", it.value) }
    options.headers?.let { h -> putExtra(Browser.EXTRA_HEADERS, Bundle().apply { h.forEach(::putString) }) }
    // A null browserPackage leaves the choice to the system. A named package that is not installed
    // makes the resolve check in start reject.
    setPackage(options.browserPackage)
    if (options.showInRecents == false) addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    if (options.includeReferrer == true) putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.packageName))
    options.instantAppsEnabled?.let { putExtra(CT + "EXTRA_ENABLE_INSTANT_APPS", it) }
    options.animations?.let { putExtra(CT + "EXIT_ANIMATION_BUNDLE", anim(it.endEnter, it.endExit)) }
  }

  /**
   * base takes precedence over light; a null DynamicColor, or one with neither, adds no extra.
   */
  private fun Intent.color(key: String, c: DynamicColor?) {
    (c?.base ?: c?.light)?.let { putExtra(key, Color.parseColor(it)) }
  }

  private fun anim(enter: String?, exit: String?) =
    ActivityOptions.makeCustomAnimation(context, animId(enter), animId(exit)).toBundle()

  /**
   * getIdentifier gives 0 for an unknown name, a null name also gives 0, and makeCustomAnimation
   * treats 0 as no animation.
   */
  private fun animId(name: String?) = name?.let { context.resources.getIdentifier(it, "anim", context.packageName) } ?: 0
}
