// Stand-in for androidx's ContextCompat.getNoBackupFilesDir (obfuscated): the code names it under this name.
package E

import android.content.Context
import java.io.File

/** Context helpers. */
object a_2 {
  /** The directory whose files are not backed up. */
  @JvmStatic
  fun c(context: Context): File = context.noBackupFilesDir
}
