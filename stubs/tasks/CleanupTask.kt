// Stand-in for OkHttp's connection-pool cleanup task (a merged lambda, renamed): the served class is an anonymous object.
package tasks

/** The named cleanup task of one connection pool ([owner]); [kind] picks the merged role. */
class CleanupTask(@JvmField val owner: Any, @JvmField val name: String, @JvmField val kind: Int)
