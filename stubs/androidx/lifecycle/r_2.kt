// Stand-in for androidx's LifecycleOwner as a merged observer takes it (obfuscated): the served interface has no such name.
package androidx.lifecycle

/** The owner whose lifecycle an observer was told of. */
open class r_2
