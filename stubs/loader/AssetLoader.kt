// Stand-in for Glide's AssetUriLoader (renamed): no served class has this name.
package loader

import android.content.res.AssetManager

/** Loads asset paths through a fetcher factory. */
class AssetLoader(val kind: Int, @JvmField val assets: AssetManager, @JvmField val factory: FetcherFactory) : ModelLoader {
  fun fetcher(path: String) = factory.openFetcher(assets, path)
}
