// Stand-in for React Native's LengthPercentageType (obfuscated name): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** Whether a length is in points or a percentage. */
enum class j {
  POINT,
  PERCENT,
}
