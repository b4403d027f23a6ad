// Stand-in for androidx.activity's ActivityResultCallback (renamed): no served class has this name.
package result

/** Receives an activity result. */
interface ResultCallback {
  fun onActivityResult(result: Any?)
}
