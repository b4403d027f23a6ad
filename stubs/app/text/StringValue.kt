// Stand-in for a library's string-valued holder (renamed internal): no served artifact has this name.
package app.text

/** Gives a string value. */
interface StringValue {
  fun getStringValue(): String
}
