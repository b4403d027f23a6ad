// Stand-in for Firebase Messaging's FirebaseMessaging (its obfuscated member j): Firebase is not on the class path here.
package com.google.firebase.messaging

/** The messaging client; [j] starts token sync when auto-init is on. */
class FirebaseMessaging {
  @JvmField var syncStarted: Boolean = false

  fun j() {
    syncStarted = true
  }
}
