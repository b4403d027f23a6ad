// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer (its obfuscated flags field c): the served class keeps that field private.
package androidx.emoji2.text

/** One emoji's metadata; [c] holds its flags (bit 4: the system font should draw it). */
class v_2(@JvmField @Volatile var c: Int)
