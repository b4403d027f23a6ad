// Stand-in for androidx.biometric's BiometricViewModel statics (obfuscated internal): the served artifact has no such name.
package androidx.biometric

import androidx.lifecycle.MutableLiveData

/** Sets live values from any thread. */
object v_2 {
  @JvmStatic
  fun <T> i(liveData: MutableLiveData<T>?, value: T?) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) liveData?.setValue(value)
    else liveData?.postValue(value)
  }
}
