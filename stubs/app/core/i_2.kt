// Stand-in for Lottie's network fetch config (obfuscated): the served artifact has no such name.
package app.core

/** Settings of the network fetcher. */
open class i_2
