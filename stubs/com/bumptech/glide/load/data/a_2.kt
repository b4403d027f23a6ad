// Stand-in for Glide's local uri fetcher (obfuscated internal): the served artifact has no such name.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import java.io.InputStream

/** Kind 1 opens the uri's input stream through the content resolver. */
class a_2(val resolver: ContentResolver, val uri: Uri, val kind: Int) : DataFetcher<InputStream>, e_2 {
  private var stream: InputStream? = null

  override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
    try {
      stream = resolver.openInputStream(uri)
      callback.onDataReady(stream)
    } catch (e: Exception) {
      callback.onLoadFailed(e)
    }
  }

  override fun cleanup() {
    stream?.close()
  }

  override fun cancel() {}

  override fun b() = cleanup()

  override fun getDataClass(): Class<InputStream> = InputStream::class.java

  override fun getDataSource(): DataSource = DataSource.LOCAL
}
