// Stand-in for Fresco's MemoryTrimmableRegistry (renamed): the served library has no such name.
package memory

/** Where objects that can free memory under pressure are registered. */
open class MemoryTrimmableRegistry
