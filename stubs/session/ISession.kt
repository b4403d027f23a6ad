// Stand-in for Google Play services' IObjectWrapper role (renamed): play-services keeps the loader's types obfuscated.
package session

import android.os.IInterface

/** A remote object handed across the binder. */
interface ISession : IInterface
