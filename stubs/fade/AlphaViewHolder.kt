// Stand-in for a library's fade-animation holder under a renamed name: no served class has this name.
package fade

import android.view.View

/** Holds the view whose alpha a fade animates. */
class AlphaViewHolder(val view: View)
