package app.properties

import kotlin.jvm.internal.Lambda

class PropertyFormatter(arity: Int) : Lambda<Any>(arity), (Any?) -> Any {

    override fun invoke(value: Any?) : Any {
        val property = value as properties.SourceProperty
        // Joins the name and the value with " = " between them.
        return "${property.name} = ${property.value}"
    }

    companion object {
        @JvmField
        val INSTANCE = PropertyFormatter(1)
    }
}
