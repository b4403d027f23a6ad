// Stand-in for React Native's ImageStoreManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.camera

import android.net.Uri
import android.util.Base64
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import java.io.IOException

/** Reads images the app stored, by URI. */
class ImageStoreManager(private val reactContext: ReactApplicationContext) {
  /** Calls [success] with the image's bytes as base64 text, or [error] with why it could not be read. */
  fun getBase64ForTag(uri: String, success: Callback, error: Callback) {
    // Reads on the caller's thread; React Native's version reads in a background task.
    try {
      val stream = reactContext.contentResolver.openInputStream(Uri.parse(uri)) ?: throw IOException("Could not open $uri")
      val bytes = stream.use { it.readBytes() }
      success.invoke(Base64.encodeToString(bytes, Base64.NO_WRAP))
    } catch (e: IOException) {
      error.invoke(e.message)
    }
  }
}
