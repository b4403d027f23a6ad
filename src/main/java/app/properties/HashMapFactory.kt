/*
 * Supplies a new empty HashMap on each call of the shared zero-argument INSTANCE.
 */
package app.properties

import kotlin.jvm.internal.Lambda

class HashMapFactory(arity: Int) : Lambda<Any>(arity), () -> Any {

    override fun invoke() : HashMap<Any?, Any?> {
        return HashMap<Any?, Any?>()
    }

    companion object {
        @JvmField
        val INSTANCE = HashMapFactory(0)
    }
}
