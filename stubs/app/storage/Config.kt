// Stand-in for a library's session configuration (renamed): no served class has this name.
package app.storage

/** The configuration that sessions share. */
class Config {
  companion object {
    /** The shared configuration. */
    @JvmField
    val instance: Config = Config()
  }
}
