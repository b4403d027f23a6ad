// Stand-in for a library's service-wrapper factory (renamed internal): no served class has this name.
package shared

import integrity.NamedComponent

/** Makes the named service wrapper. */
interface ServiceProvider {
  fun createService(): NamedComponent
}
