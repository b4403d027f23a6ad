// Stand-in for androidx.lifecycle's MutableLiveData subclass (obfuscated internal): the served artifact has no such name.
package androidx.lifecycle

/** A live value observers can follow; [h] posts a new value to the main thread. */
class y_2<T> : MutableLiveData<T>() {
  fun h(value: T) {
    postValue(value)
  }
}
