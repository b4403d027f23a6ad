// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback (obfuscated): the served interface is package-private.
package androidx.emoji2.text

/** Told of each emoji found while text is processed ([c]); [b] gives the result. */
interface n_2 {
  fun b(): Any?

  fun c(sequence: CharSequence?, start: Int, end: Int, metadata: v_2): Boolean
}
