// Stand-in for androidx.emoji2's UnprecomputeTextOnModificationSpannable (obfuscated): the served class is package-private.
package androidx.emoji2.text

import android.text.Spannable

/** A spannable that passes every call, span changes included, on to [delegate]. */
class y_2(delegate: Spannable) : Spannable by delegate
