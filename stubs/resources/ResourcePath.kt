// Stand-in for Okio's Path (renamed): the served class has no such name.
package resources

/** A file-system path, kept as its text. */
class ResourcePath(@JvmField val text: String) {
  override fun toString(): String = text

  override fun equals(other: Any?): Boolean = other is ResourcePath && other.text == text

  override fun hashCode(): Int = text.hashCode()
}
