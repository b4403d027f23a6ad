// Stand-in for Firebase Messaging's FirebaseMessaging (its obfuscated member j, startSyncIfNecessary): the served artifact (firebase-messaging 24.1.0) keeps that member and the token store private.
package com.google.firebase.messaging

/** The messaging client; [j] starts token sync when auto-init is on. */
class FirebaseMessaging {
  @JvmField var syncStarted: Boolean = false

  fun j() {
    syncStarted = true
  }
}
