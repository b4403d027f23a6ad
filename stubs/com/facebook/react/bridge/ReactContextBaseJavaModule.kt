// Stand-in for React Native's ReactContextBaseJavaModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A native module that keeps the React context it was made with. */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext?) : NativeModule {
  private val context: ReactApplicationContext? = reactContext

  val reactApplicationContext: ReactApplicationContext
    get() = context!!

  /** Sends this module's typed events to JavaScript; each is recorded by the React context. */
  @JvmField
  protected var mEventEmitterCallback: Callback =
    Callback { args -> context?.sentEvents?.add("${getName()}.${args.joinToString(" ")}") }
}
