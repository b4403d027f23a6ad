// Stand-in for the map library's source error listener (renamed React Native library): the library is served only through npm.
package sources

/** Hears warnings of a map source. */
interface SourceErrorListener {
  fun logWarning(text: String, e: Throwable)
}
