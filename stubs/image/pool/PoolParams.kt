// Stand-in for Fresco's PoolParams (renamed): the served class names its members differently.
package image.pool

import android.util.SparseIntArray

/** The pool's bucket sizes (keys), each with the most values kept (values); null when unbucketed. */
class PoolParams(@JvmField val sizes: SparseIntArray?)
