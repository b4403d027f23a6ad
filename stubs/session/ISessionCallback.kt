// Stand-in for Google Play services' IObjectWrapper role (renamed): play-services keeps the loader's types obfuscated.
package session

import android.os.IBinder

/** A remote callback object; [asInterface] wraps a binder the remote side returned. */
interface ISessionCallback : ISession {
  companion object {
    @JvmStatic
    fun asInterface(binder: IBinder?): ISession? {
      if (binder == null) return null
      val local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper")
      if (local is ISession) return local
      return object : ISession {
        override fun asBinder(): IBinder = binder
      }
    }
  }
}
