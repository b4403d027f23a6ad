// Stand-in for Auth0's Gson error adapter holder (obfuscated internal): the served artifact has no such name.
package com.auth0.android.request.internal

/** Holds the Gson type adapter that reads error bodies. */
class a_2(@JvmField val a: Any?)
