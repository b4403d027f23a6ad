// Stand-in for Glide's model loader over a model cache (renamed internal): the served artifact has no such name.
package app.menu

import app.bridge.CallbackBridge
import app.loader.Loader

/** Loads models through the cache held by the bridge. */
class MenuPresenter(val cache: CallbackBridge) : Loader
