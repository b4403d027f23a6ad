// Stand-in for a library's directory visitor (renamed internal): the served artifacts have no such name.
package filewalk

import java.io.File

/** Called for each directory on entering and leaving it, and for each file in it. */
interface FileVisitor {
  fun enterDirectory(directory: File)

  fun visitFile(file: File)

  fun leaveDirectory(directory: File)
}
