// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (obfuscated): the served artifact has no such name.
package L1

import android.net.Uri
import com.bumptech.glide.load.data.e_2

/** Makes the data fetcher for one uri. */
interface E_2 {
  fun f(uri: Uri): e_2
}
