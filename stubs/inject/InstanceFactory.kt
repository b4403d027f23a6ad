// Stand-in for a dependency-injection factory (renamed): no served class has this name.
package inject

/** Creates an instance. */
interface InstanceFactory {
  fun create(): Any
}
