// Stand-in for React Native's DefaultHardwareBackBtnHandler (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

/** Takes the back press JavaScript did not handle. */
fun interface DeviceEventTarget {
  fun invokeDefaultOnBackPressed()
}
