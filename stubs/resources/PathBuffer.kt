// Stand-in for Okio's Buffer as its path parser reads it (renamed internal): the served class has no such name.
package resources

/** The text a path is parsed from. */
class PathBuffer {
  @JvmField val text = StringBuilder()

  fun writeString(value: String) {
    text.append(value)
  }
}
