/*
 * Formats a source property as "name = value" through a shared single instance.
 */
package app.mapbox.tasks

import properties.SourceProperty

class PropertyFormatter : Function1<SourceProperty, String> {

    override fun invoke(propertyValue: SourceProperty): String =
        "${propertyValue.name} = ${propertyValue.value}"

    companion object {
        @JvmField
        val FORMATTER = PropertyFormatter()
    }

}
