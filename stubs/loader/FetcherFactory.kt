// Stand-in for Glide's AssetFetcherFactory (renamed): no served class has this name.
package loader

import android.content.res.AssetManager

/** Opens a fetcher for an asset path. */
interface FetcherFactory {
  fun openFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2
}
