// Stand-in for Glide's ModelLoaderFactory (renamed internal): the served artifact has no such name.
package loader

/** Builds a model loader. */
interface ModelLoaderFactory {
  fun build(factory: MultiModelLoaderFactory): ModelLoader
}
