package es.prirerio.delivery

import android.view.KeyEvent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * Gathers the characters that a hardware barcode scanner types as key presses and, on the Enter key
 * that ends a scan, emits the scanned code to JavaScript as one event.
 */
class NativeBarcodeScannerModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  private val code = StringBuilder()

  override fun getName(): String = NAME

  /** Returns true for the keys that the scanner takes. */
  fun dispatchKeyEvent(event: KeyEvent): Boolean {
    if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
      if (code.isEmpty()) {
        return false
      }
      val scanned = code.toString()
      code.setLength(0)
      reactApplicationContext.emitDeviceEvent(EVENT_NAME, scanned)
      return true
    }
    val character = event.unicodeChar
    if (character == 0) {
      return false
    }
    code.append(character.toChar())
    return true
  }

  companion object {
    const val NAME = "NativeBarcodeScanner"
    const val EVENT_NAME = "onBarcodeScanned"

    @Volatile
    private var instance: NativeBarcodeScannerModule? = null

    fun newInstance(reactContext: ReactApplicationContext): NativeBarcodeScannerModule =
      NativeBarcodeScannerModule(reactContext).also { instance = it }

    fun getInstance(): NativeBarcodeScannerModule? = instance
  }
}
