// Stand-in for React Native's ChoreographerProvider (renamed internal): the React Native runtime cannot run on the JVM.
package choreography

import android.view.Choreographer

/** Hands out the calling thread's Choreographer. */
open class ChoreographerSource {
  open fun getChoreographer(): Choreographer = Choreographer.getInstance()
}
