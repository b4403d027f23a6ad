// Stand-in for Glide's ByteBuffer rewinder (obfuscated internal): the served artifact has no such name.
package com.bumptech.glide.load.data

/** Rewinds its data and hands it out. */
interface g {
  fun v(): Any?
}
