// Stand-in for Firebase Messaging's FirebaseMessaging (its obfuscated members: j, startSyncIfNecessary; h, the new-token hook; m, the token store): the served artifact (firebase-messaging 24.1.0) keeps those members and the token store private.
package com.google.firebase.messaging

import o1.d_2

/** The messaging client; [j] starts token sync when auto-init is on, [h] takes a new token. */
class FirebaseMessaging {
  @JvmField var syncStarted: Boolean = false

  /** The last token handed to [h]. */
  @JvmField var token: String? = null

  fun j() {
    // This is set with no auto-init check, while Firebase Messaging starts a sync only when
    // auto-init is on.
    syncStarted = true
  }

  fun h(newToken: String?) {
    token = newToken
  }

  companion object {
    /** The token store all clients share. */
    @JvmField var m: d_2 = d_2()
  }
}
