// Stand-in for Glide's MultiModelLoaderFactory (renamed): no served class has this name.
package loader

/** The registry loaders are built from. */
open class LoaderRegistry
