// Stand-in for React Native's GuardedAsyncTask: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.os.AsyncTask

/** An AsyncTask whose background work runs guarded; a RuntimeException still reaches the caller. */
@Suppress("DEPRECATION")
abstract class GuardedAsyncTask<Params, Progress>(reactContext: ReactContext) : AsyncTask<Params, Progress, Void>() {
  override fun doInBackground(vararg params: Params): Void? {
    // This stub lets a RuntimeException escape, where React Native's GuardedAsyncTask catches it
    // and hands it to the React context's exception handler.
    doInBackgroundGuarded(*params)
    return null
  }

  protected abstract fun doInBackgroundGuarded(vararg params: Params)
}
