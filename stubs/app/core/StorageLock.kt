// Stand-in for Fresco's animated-drawable lock (renamed): no served class has this name.
package app.core

/** A lock object shared by the builders of one factory. */
class StorageLock
