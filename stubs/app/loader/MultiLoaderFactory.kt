// Stand-in for Glide's MultiModelLoaderFactory (renamed internal): the served artifact has no such name.
package app.loader

/** The registry loader factories build from. */
class MultiLoaderFactory
