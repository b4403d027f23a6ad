/*
 * Acts as a function reference to MapView2.applyLocalizeLabels. Invoking the shared INSTANCE with
 * a MapView2 runs that method on it and returns Unit.
 */
package app.mapbox2

import kotlin.jvm.internal.FunctionReferenceImpl

class LocalizeLabelsApplier(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        (value as MapView2).applyLocalizeLabels()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE =
            LocalizeLabelsApplier(1, MapView2::class.java, "applyLocalizeLabels", "applyLocalizeLabels()V", 0)
    }
}
