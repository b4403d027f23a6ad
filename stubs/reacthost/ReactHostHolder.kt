// Stand-in for React Native's default-host holder (renamed internal): the React Native runtime cannot run on the JVM.
package reacthost

import com.facebook.react.ReactHost

/** Keeps the one React host of the process. */
object ReactHostHolder {
  var reactHost: ReactHost? = null
}
