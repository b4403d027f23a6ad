// Stand-in for Glide's ModelLoaderFactory (renamed): no served class has this name.
package loader

/** Builds a model loader. */
interface LoaderFactory {
  fun openAssets(registry: LoaderRegistry): ModelLoader
}
