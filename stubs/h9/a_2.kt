// Stand-in for a file-channel opener of a merged library class (obfuscated): the served artifact has no such name.
package h9

import java.io.IOException
import java.nio.channels.FileChannel

/** Opens a file channel. */
interface a_2 {
  @Throws(IOException::class)
  fun g(): FileChannel
}
