// Stand-in for Firebase Messaging's new-token listener (obfuscated): the served artifact has no such name.
package N6

import com.google.firebase.messaging.FirebaseMessaging

/** Passes a new token on to the messaging client [a]. */
class m_2(@JvmField val a: FirebaseMessaging)
