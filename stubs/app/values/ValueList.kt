// Stand-in for react-native-date-picker's ordered wheel list (renamed): the library is served only through npm.
package app.values

import app.format.DateField

/** The date fields in the order the picker shows them. */
class ValueList(vararg fields: DateField) {
  private val fields: List<DateField> = fields.toList()

  /** A fresh copy of the fields, in order. */
  fun toList(): List<DateField> = ArrayList(fields)
}
