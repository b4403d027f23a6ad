// Stand-in for React Native's double-tap reload recognizer under a renamed name: the React Native runtime cannot run on the JVM.
package gesture

/** Recognizes a double tap of the reload key; [kind] picks the key. */
class DoubleTapHandler(@JvmField val kind: Int)
