// Stand-in for Firebase's FirebaseException as the fetch layer extends it (renamed): firebase-common is not on the class path here.
package common

/** A failure that carries only a message. */
open class BaseException(message: String) : Exception(message)
