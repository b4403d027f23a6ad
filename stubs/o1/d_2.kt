// Stand-in for Firebase Messaging's token store (obfuscated): the served class keeps it private.
package o1

/** Where the messaging client keeps its tokens. */
class d_2
