// Stand-in for androidx.emoji2's TypefaceEmojiSpan (obfuscated, over the stand-in metadata v_2): the served span takes the served metadata class.
package androidx.emoji2.text

/** The span that marks one emoji, drawn from [metadata]. */
class w_2(@JvmField val metadata: v_2)
