// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed internal): the served artifact has no such name.
package loader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/** Builds a fetcher for a local uri. */
interface LocalUriFetcherFactory {
  fun build(uri: Uri): DataFetcher<*>
}
