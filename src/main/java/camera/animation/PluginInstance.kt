package camera.animation

/** A map plugin that a [PluginHolder] carries. */
interface PluginInstance
