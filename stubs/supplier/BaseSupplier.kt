// Stand-in for Fresco's abstract drawee-controller builder (renamed): no served class has this name.
package supplier

/** Base of a controller builder; [setUp] resets its settings. */
abstract class BaseSupplier {
  @JvmField var ready: Boolean = false

  fun setUp() {
    ready = true
  }
}
