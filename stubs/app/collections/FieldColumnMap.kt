// Stand-in for react-native-date-picker's wheel-per-type map (renamed): the library is served only through npm.
package app.collections

/** Maps each date field to its column. */
class FieldColumnMap(initialCapacity: Int) : HashMap<Any?, Any?>(initialCapacity)
