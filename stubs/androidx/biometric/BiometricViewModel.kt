// Stand-in for androidx.biometric's BiometricViewModel (obfuscated members): the served artifact has no such members.
package androidx.biometric

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

/** The state a biometric prompt shares with its fragment. */
class BiometricViewModel {
  /** Whether the client awaits a result. */
  @JvmField var n = false
  /** The client's executor. */
  @JvmField var d: Executor? = null
  /** Whether a failure is pending. */
  @JvmField var u: MutableLiveData<Boolean>? = null

  companion object {
    /** Sets the value on the main thread, or posts it from any other. */
    @JvmStatic
    fun <T> i(liveData: MutableLiveData<T>?, value: T) {
      if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) liveData?.setValue(value)
      else liveData?.postValue(value)
    }
  }
}
