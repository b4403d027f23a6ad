// Stand-in for Firebase Instance ID's FirebaseInstanceId (its obfuscated token-listener list h): firebase-iid is not on the class path here, and the served class keeps its listeners private.
package com.google.firebase.iid

import N6.m_2

/** The instance id client; [h] holds the listeners told of a new token. */
class FirebaseInstanceId {
  @JvmField val h = ArrayList<m_2>()
}
