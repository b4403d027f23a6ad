// Stand-in for Firebase's FirebaseApp registry (renamed): the code names it under this name.
package apps

/** A named app and its project id. */
class AppRegistry(@JvmField val name: String, @JvmField val projectId: String?) {
  companion object {
    private val apps = HashMap<String, AppRegistry>()

    /** Registers [name] with [projectId]. */
    @JvmStatic
    @Synchronized
    fun register(name: String, projectId: String?): AppRegistry = AppRegistry(name, projectId).also { apps[name] = it }

    /** The app registered under [name]; throws when there is none. */
    @JvmStatic
    @Synchronized
    fun byName(name: String?): AppRegistry =
      apps[name ?: "[DEFAULT]"] ?: throw IllegalStateException("App $name doesn't exist.")
  }
}
