// Stand-in for a library provider (renamed): no served class has this name.
package app.provider

/** Gives a value. */
fun interface ValueProvider {
  fun get(): Any?
}
