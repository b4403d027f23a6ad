/*
 * Filters the map library's log lines by level and sends the ones that pass as "LogEvent" device
 * events with level, tag and message; the Throwable isn't part of the event.
 */
package com.quarizo.telrinex.modules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

/** The map library's logging module: sends what the map library logs, from the level JavaScript chose up, as "LogEvent". */
open class TELRINEXLogging(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  /**
   * Levels are compared by their position in LEVELS, from 0 for verbose up to 4 for error, and
   * warning is the starting level.
   */
  private var logLevel = LEVELS.indexOf("warning")

  override fun getName() = "TELRINEXLogging"

  /** One of "verbose", "debug", "info", "warning", "error". */
  @ReactMethod
  fun setLogLevel(level: String) {
    // An unknown name gives -1, which lets every known level through; setLogLevel("info") gives 2,
    // so "warning" (3) passes and "debug" (1) doesn't.
    logLevel = LEVELS.indexOf(level)
  }

  open fun onLog(level: String, tag: String, msg: String, e: Throwable?) {
    if (LEVELS.indexOf(level) >= logLevel) {
      val event = Arguments.createMap()
      event.putString("level", level)
      event.putString("tag", tag)
      event.putString("message", msg)
      reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("LogEvent", event)
    }
  }

  private companion object {
    val LEVELS = listOf("verbose", "debug", "info", "warning", "error")
  }
}
