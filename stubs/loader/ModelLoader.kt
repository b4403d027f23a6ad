// Stand-in for Glide's ModelLoader (renamed): no served class has this name.
package loader

/** Loads data for a model. */
interface ModelLoader
