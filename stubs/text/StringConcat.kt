// Stand-in for an outlined string-concatenation helper (renamed compiler output): no served artifact has this name.
package text

/** Appends both strings to the builder and returns its text. */
object StringConcat {
  @JvmStatic
  fun concat(a: String?, b: String?, builder: StringBuilder): String = builder.append(a).append(b).toString()
}
