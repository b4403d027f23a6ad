// Stand-in for React Native's ShadowNodeRegistry (renamed): the React Native runtime cannot run on the JVM.
package shared

import com.facebook.react.uimanager.ReactShadowNodeImpl

/** The shadow nodes by tag. */
class ShadowNodeRegistry {
  @JvmField val nodes: MutableMap<Int, ReactShadowNodeImpl> = HashMap()

  /**
   * Unlike React Native's registry, this checks no thread.
   */
  fun addNode(node: ReactShadowNodeImpl) {
    nodes[node.c] = node
  }

  fun getNode(tag: Int): ReactShadowNodeImpl? = nodes[tag]
}
