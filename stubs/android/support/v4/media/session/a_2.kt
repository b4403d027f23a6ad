// Stand-in for androidx.biometric's AuthenticationCallback merged with file and key-encoding helpers (obfuscated, in an unrelated package): the served artifacts have no such name.
package android.support.v4.media.session

import androidx.biometric.r_2
import java.io.ByteArrayOutputStream
import java.io.File

/** A biometric prompt's callback: [s] on an error code, [t] when a biometric is not recognised, [u] on success. */
abstract class a_2 {
  open fun s(errorCode: Int, errString: CharSequence) {}

  open fun t() {}

  open fun u(result: r_2) {}

  companion object {
    /** Deletes a directory and everything under it. */
    @JvmStatic
    fun e(dir: File?) {
      dir?.deleteRecursively()
    }

    /**
     * The low bytes of the entries of [blocks], matrix by matrix and row by row; with [upperOnly],
     * only the entries on or above each matrix's diagonal.
     */
    @JvmStatic
    fun k(blocks: Array<Array<ShortArray>>, upperOnly: Boolean): ByteArray {
      val out = ByteArrayOutputStream()
      for (matrix in blocks) {
        for (row in matrix.indices) {
          for (col in matrix[row].indices) {
            if (!upperOnly || col >= row) out.write(matrix[row][col].toInt())
          }
        }
      }
      return out.toByteArray()
    }
  }
}
