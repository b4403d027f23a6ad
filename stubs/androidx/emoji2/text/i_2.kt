// Stand-in for androidx.emoji2's MetadataRepoLoader (obfuscated): the served class has no such name.
package androidx.emoji2.text

/** Loads the emoji metadata and reports to a callback. */
interface i_2 {
  fun c(callback: k_2)
}
