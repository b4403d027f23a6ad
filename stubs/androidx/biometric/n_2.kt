// Stand-in for androidx.biometric's BiometricFragment (obfuscated internal): the biometric artifact is not on the class path here.
package androidx.biometric

/** The biometric prompt fragment: [X] dismisses with an error code, [Y] resets, [f0] takes a result, [c0] is its view model. */
open class n_2 {
  @JvmField var c0: BiometricModel = BiometricModel()
  @JvmField var dismissedWith: Int = 0
  @JvmField var lastResult: r_2? = null

  fun X(errorCode: Int) {
    dismissedWith = errorCode
  }

  /** Hands a successful authentication result to the client. */
  fun f0(result: r_2) {
    lastResult = result
  }

  /** Whether the prompt still shows. */
  fun b0(): Boolean = c0.showing

  /** Shows the help message on the prompt. */
  fun g0(message: CharSequence) {
    c0.helpMessage = message
  }

  fun Y() {
    c0.x = null
  }

  /** The fragment's view model; [x] holds the device-credential flag. */
  class BiometricModel {
    @JvmField var x: androidx.lifecycle.MutableLiveData<Any?>? = null
    @JvmField var r: androidx.lifecycle.y_2<r_2?>? = null
    @JvmField var showing: Boolean = false
    @JvmField var helpMessage: CharSequence? = null

    /** Resets the pending help message (obfuscated setter). */
    fun e(value: CharSequence?) {
      helpMessage = value
    }
  }
}
