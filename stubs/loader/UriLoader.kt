// Stand-in for Glide's UriLoader (renamed internal): the served artifact has no such name.
package loader

/** Loads local uris through the factory's fetchers. */
class UriLoader(val factory: LocalUriFetcherFactory) : ModelLoader
