// Stand-in for a dependency-injection Factory (renamed internal): no served artifact has this name.
package inject

/** Makes an instance. */
interface Factory {
  fun get(): Any?
}
