// Stand-in for androidx.activity's OnBackPressedDispatcher (obfuscated): the served class has no such name.
package androidx.activity

/** Dispatches back presses. */
class D_2
