// Stand-in for Auth0's Jwt (renamed): no served class has this name.
package support

import android.util.Base64
import org.json.JSONObject

/** A decoded JWT; [keyId] is the header's kid. */
class IdToken(@JvmField val text: String) {
  @JvmField val keyId: Any?

  init {
    val parts = text.split(".")
    require(parts.size == 3) { "The token was expected to have 3 parts, but got ${parts.size}." }
    val header = JSONObject(String(Base64.decode(parts[0], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
    keyId = header.optString("kid", null)
  }
}
