// Stand-in for androidx.biometric's BiometricViewModel helper (obfuscated internal): the biometric artifact is not on the class path here.
package androidx.biometric

import androidx.lifecycle.MutableLiveData

/** Live-data helpers. */
object v_2 {
  /** Sets the value on the main thread, or posts it from any other. */
  @JvmStatic
  fun i(liveData: MutableLiveData<Any?>?, value: Any?) {
    if (liveData == null) return
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
  }
}
