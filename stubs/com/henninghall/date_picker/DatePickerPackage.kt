// Stand-in for react-native-date-picker's package: the library is served only through npm.
package com.henninghall.date_picker

import com.facebook.react.bridge.ReactApplicationContext

/** Keeps the React context the picker emits events on. */
class DatePickerPackage {
  companion object {
    @JvmStatic lateinit var context: ReactApplicationContext
  }
}
