// Stand-in for Firebase Messaging's auto-init handle (renamed): no served class has this name.
package app.messaging

/** A messaging handle. */
interface MessagingHandle
