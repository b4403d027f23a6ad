// Stand-in for androidx.biometric's BiometricFragment (obfuscated internal): the biometric artifact is not on the class path here.
package androidx.biometric

/** The biometric prompt fragment: [X] dismisses with an error code, [Y] resets, [c0] is its view model. */
open class n_2 {
  @JvmField var c0: BiometricModel = BiometricModel()
  @JvmField var dismissedWith: Int = 0

  fun X(errorCode: Int) {
    dismissedWith = errorCode
  }

  fun Y() {
    c0.x = null
  }

  /** The fragment's view model; [x] holds the device-credential flag. */
  class BiometricModel {
    @JvmField var x: androidx.lifecycle.MutableLiveData<Any?>? = null
  }
}
