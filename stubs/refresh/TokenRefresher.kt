// Stand-in for Fresco's deferred-release helper (renamed): no served class has this name.
package refresh

/** A process-wide helper, created once. */
class TokenRefresher(val mode: Int) {
  companion object {
    @JvmField var instance: TokenRefresher? = null
  }
}
