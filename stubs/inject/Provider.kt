// Stand-in for a dependency-injection Provider (renamed internal): no served artifact has this name.
package inject

/** Provides an instance. */
fun interface Provider {
  fun get(): Any?
}
