// Stand-in for Glide's DataFetcher (obfuscated name): Glide is not on the class path here.
package com.bumptech.glide.load.data

/** Fetches data; [b] releases it. */
interface e_2 {
  fun b()
}
