// Stand-in for Play services' success and failure listeners as one interface (obfuscated): the served artifact has no such name.
package b5

/** Told of a success ([a]) or a failure ([p]); a listener that only waits for success ignores failures. */
interface n_2 {
  fun a(result: Any?)

  fun p(t: Throwable?) {}
}
