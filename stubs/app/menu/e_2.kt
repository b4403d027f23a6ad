// Stand-in for Glide's media-store loader (obfuscated internal): the served artifact has no such name.
package app.menu

import L1.t_2
import android.content.Context

/** Loads media-store data through the file loader or the uri loader. */
class e_2(val context: Context, val fileLoader: t_2, val uriLoader: t_2, val dataClass: Class<*>) : t_2
