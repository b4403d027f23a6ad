// Stand-in for a component dependency of Firebase components (renamed internal): no served artifact has this name.
package component

/** A dependency handed out by a provider. */
open class Dependency
