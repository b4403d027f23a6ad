// Stand-in for react-native-date-picker's theme (renamed): the library is served only through npm.
package pickers

/** The picker's theme. */
open class PickerTheme
