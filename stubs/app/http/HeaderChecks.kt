// Stand-in for OkHttp's header checks (renamed internal): the served artifact has no such name.
package app.http

import app.holder.MultiAdapter

/** Checks header names and values and adds them to a header list. */
object HeaderChecks {
  @JvmStatic
  fun checkName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (c in name) require(c in '\u0021'..'\u007e') { "Unexpected char in header name: $name" }
  }

  @JvmStatic
  fun checkValue(value: String, name: String) {
    for (c in value) require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char in $name value" }
  }

  @JvmStatic
  fun addLenient(builder: MultiAdapter, name: String, value: String) {
    @Suppress("UNCHECKED_CAST")
    val namesAndValues = builder.delegate as ArrayList<String>
    namesAndValues.add(name)
    namesAndValues.add(value.trim())
  }
}
