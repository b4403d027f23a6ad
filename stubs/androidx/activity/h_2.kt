// Stand-in for androidx.activity's back-dispatcher lifecycle observer (obfuscated): the served artifact has no such name.
package androidx.activity

import androidx.fragment.app.s_2

/** Ties a back-press [dispatcher] to the lifecycle of [activity]. */
class h_2(@JvmField val dispatcher: D_2?, @JvmField val activity: s_2)
