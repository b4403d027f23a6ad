// Stand-in for Glide's MultiModelLoaderFactory (renamed internal): the served artifact has no such name.
package loader

/** The registry model loader factories build from. */
class MultiModelLoaderFactory
