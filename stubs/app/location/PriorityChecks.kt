// Stand-in for Play services' priority checks (renamed internal): the served artifact has no such name.
package app.location

/** Checks a location priority. */
object PriorityChecks {
  @JvmStatic
  fun validate(priority: Int) {
    require(priority == 100 || priority == 102 || priority == 104 || priority == 105) {
      "priority $priority must be a Priority.PRIORITY_* constant"
    }
  }
}
