// Stand-in for an Auth0 request internal (obfuscated; a Gson adapter and a thread-switcher holder): the served artifact has no such name.
package com.auth0.android.request.internal

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses JSON with [gson] into [type]; [a] is the executor holder it was made with. */
class a_2(@JvmField val gson: Gson?, @JvmField val type: TypeToken<*>?) {
  @JvmField var a: Any? = null

  constructor(holder: Any?) : this(null, null) {
    a = holder
  }

  fun fromJson(reader: java.io.Reader): Any? = gson!!.fromJson(reader, type!!.type)
}
