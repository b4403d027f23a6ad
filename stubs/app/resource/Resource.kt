// Stand-in for a library pooled resource (renamed): no served class has this name.
package app.resource

/** A resource that goes back to its pool when released. */
open class Resource {
  @JvmField var released: Boolean = false

  companion object {
    @JvmStatic
    fun release(resource: Resource?) {
      resource?.released = true
    }
  }
}
