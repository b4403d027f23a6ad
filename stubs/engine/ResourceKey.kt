// Stand-in for Glide's Key (renamed): the engine internals it stands for are not public in the served library.
package engine

/** Names a resource in Glide's active-resource map. */
interface ResourceKey
