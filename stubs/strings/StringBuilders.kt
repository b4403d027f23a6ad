// Stand-in for Room's StringUtil.newStringBuilder (renamed).
package strings

/** String builder helpers. */
object StringBuilders {
  @JvmStatic
  fun create(text: String): StringBuilder = StringBuilder(text)
}
