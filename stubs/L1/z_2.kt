// Stand-in for Glide's MultiModelLoaderFactory (obfuscated internal): the served artifact has no such name.
package L1

/** Builds loaders by model and data class from the registered factories. */
class z_2 {
  private val factories = HashMap<Pair<Class<*>, Class<*>>, t_2>()

  /** Registers the loader for a model and data class. */
  fun register(modelClass: Class<*>, dataClass: Class<*>, loader: t_2) {
    // A second registration for the same pair replaces the loader, whereas Glide keeps every
    // registered one.
    factories[modelClass to dataClass] = loader
  }

  /** Returns the loader registered for the model and data class. */
  fun a(modelClass: Class<*>, dataClass: Class<*>): t_2 =
    factories[modelClass to dataClass] ?: throw IllegalStateException("No loader for $modelClass to $dataClass")
}
