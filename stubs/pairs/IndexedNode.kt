// Stand-in for React Native's NodeIndexPair (renamed, merged with other pairs by kind): the React Native runtime cannot run on the JVM.
package pairs

/** A node and an index in it; [kind] picks the merged role. */
class IndexedNode(@JvmField val index: Int, @JvmField val kind: Int, @JvmField val node: Any?)
