// Stand-in for Room's StringUtil.appendPlaceholders (renamed).
package sql

/** SQL placeholder helpers. */
object Placeholders {
  /** Appends [count] comma-separated "?" placeholders. */
  @JvmStatic
  fun append(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
      builder.append("?")
      if (i < count - 1) builder.append(",")
    }
  }
}
