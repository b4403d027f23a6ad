package app.annotation2

import app.telrinex.runtime.SourceBuilder
import kotlin.jvm.internal.Lambda

/**
 * arity goes to the Lambda base; invoke takes one SourceBuilder.
 */
class GeoJsonSourceInitializer(
    arity: Int,
    val mode: Int,
) : Lambda<Unit>(arity), Function1<SourceBuilder, Unit> {

    override fun invoke(sourceBuilder: SourceBuilder) {
        // Both modes leave the source builder unchanged.
    }
}
