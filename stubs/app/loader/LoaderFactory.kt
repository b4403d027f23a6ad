// Stand-in for Glide's ModelLoaderFactory (renamed internal): the served artifact has no such name.
package app.loader

/** Builds a loader. */
interface LoaderFactory {
  fun createFactory(factory: MultiLoaderFactory): Loader
}
