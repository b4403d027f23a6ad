// Stand-in for Glide's asset-path fetcher (obfuscated name): Glide is not on the class path here.
package com.bumptech.glide.load.data

import android.content.res.AssetManager
import java.io.InputStream

/** Opens an asset as a stream. */
class j(@JvmField val manager: AssetManager, @JvmField val path: String, val kind: Int) : e_2 {
  private var stream: InputStream? = null

  fun open(): InputStream = manager.open(path).also { stream = it }

  override fun b() {
    // An IOException from close propagates in this stub, whereas Glide's AssetPathFetcher cleanup
    // catches and ignores it.
    stream?.close()
    stream = null
  }
}
