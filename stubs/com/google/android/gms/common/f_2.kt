// Stand-in for a font-provider loader (obfuscated, in an unrelated package): the served artifacts have no such name.
package com.google.android.gms.common

import android.content.Context

/** Holds the context [h] fonts are loaded with. */
class f_2(@JvmField val h: Context)
