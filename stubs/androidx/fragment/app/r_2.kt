// Stand-in for the fragment library's FragmentActivity fields (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

/** An activity hosting fragments through its controller. */
open class r_2 {
  @JvmField val j = Controller()

  /** Runs the fragment transactions waiting in the host. */
  class Controller {
    @JvmField val pendingActions = ArrayList<Runnable>()

    fun O() {
      val actions = ArrayList(pendingActions)
      pendingActions.clear()
      actions.forEach { it.run() }
    }
  }
}
