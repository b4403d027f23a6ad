package camera.animation

/**
 * Equality and hash use only pluginId, so holders sharing an id match regardless of instance.
 * Holders of different classes never match.
 */
abstract class PluginHolder(val pluginId: String, val pluginInstance: PluginInstance?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        return (other as PluginHolder).pluginId == this.pluginId
    }

    override fun hashCode(): Int {
        return 31 + this.pluginId.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("pluginId = ")
        sb.append(this.pluginId).append(", pluginInstance = ")
        sb.append(this.pluginInstance?.javaClass)
        return sb.toString()
    }
}
