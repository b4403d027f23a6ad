package app.properties

import kotlin.jvm.internal.Lambda

class PropertyFormatter(arity: Int) : Lambda<Any>(arity), (Any?) -> Any {

    override fun invoke(value: Any?) : Any {
        val property = value as K7.a_2
        // Joins field a and field c with " = " between them.
        return "${property.a} = ${property.c}"
    }

    companion object {
        @JvmField
        val INSTANCE = PropertyFormatter(1)
    }
}
