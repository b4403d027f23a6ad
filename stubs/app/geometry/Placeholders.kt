// Stand-in for Room's StringUtil.appendPlaceholders (renamed): Room is not on the class path here.
package app.geometry

/** Writes SQL bind placeholders. */
object Placeholders {
  /** Appends [count] comma-separated "?" to [builder]. */
  @JvmStatic
  fun append(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
      if (i > 0) builder.append(",")
      builder.append("?")
    }
  }
}
