// Stand-in for react-native-date-picker's prop (renamed): the library is served only through npm.
package pickerprops

/** A prop and its value. */
open class Prop(@JvmField var value: Any?)
