// Stand-in for a component dependency wrapper of Firebase components (renamed internal): no served artifact has this name.
package component

/** Wraps a dependency handed out by a provider. */
class DependencyWrapper(val dependency: Dependency)
