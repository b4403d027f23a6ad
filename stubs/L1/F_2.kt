// Stand-in for Glide's UriLoader (obfuscated): the served artifact has no such name.
package L1

import android.net.Uri
import com.bumptech.glide.load.data.e_2

/** Loads a uri through the fetchers its factory makes. */
class F_2(@JvmField val factory: E_2) : t_2 {
  fun fetcherFor(uri: Uri): e_2 = factory.f(uri)
}
