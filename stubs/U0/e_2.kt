// Stand-in for small helpers of merged libraries (obfuscated: React Native's surface id, Lottie's stream helpers): the served artifact has no such name.
package U0

import android.view.View
import java.io.File
import java.io.InputStream

/** Surface ids and stream helpers. */
object e_2 {
  /** The surface id of a view: its root view's id. */
  @JvmStatic
  fun l(view: View): Int = view.rootView.id

  /** The stream of the file. */
  @JvmStatic
  fun a(file: File, stream: InputStream): InputStream = stream

  /** The stream of the file at the path. */
  @JvmStatic
  fun c(stream: InputStream, path: String): InputStream = stream
}
