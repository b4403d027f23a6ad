/*
 * Bridges React atmosphere props to the map style through an AtmosphereSpec. onMapReady stores the
 * map, creates a new spec and fills it through applyProperties from reactStyle. If the view has a
 * saved style, it then binds the spec to that style and writes every spec property in one
 * setStyleAtmosphere call. setReactStyle runs applyProperties again only once a spec exists.
 * onMapUnloaded clears the atmosphere on the saved style and drops the map reference.
 */
package app.telrinex.atmosphere

import android.content.Context
import com.facebook.react.bridge.ReadableMap
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style
import layer.LayerProperty
import logging.MapLogger
import app.mapbox2.MapView2
import properties.SourceProperty
import spec.AtmosphereSpec
import components.AbstractMapPlugin
import components.MapUnmountReason
import styles.StylePropertyApplier
import styling.ReactStyle
import stylevalue.StyleValue

class AtmosphereStyle(context: Context) : AbstractMapPlugin(context) {
    @JvmField
    var atmosphere: AtmosphereSpec? = null
    @JvmField
    var reactStyle: ReadableMap? = null
    @JvmField
    var mapboxMap: MapboxMap? = null
    @JvmField
    var styleId: String? = null

    fun getID(): String? {
        return this.styleId
    }

    fun getMAtmosphere(): AtmosphereSpec? {
        return this.atmosphere
    }

    override fun onMapReady(mapView: MapView2) {
        super.onMapReady(mapView)
        this.mapboxMap = mapView.mapboxMap
        // A new spec replaces any earlier one, including one passed to setMAtmosphere, so it holds
        // only what applyProperties sets from the current reactStyle.
        val mAtmosphere = AtmosphereSpec()
        this.atmosphere = mAtmosphere
        applyProperties()
        // The spec is filled before a style is attached to it and is copied to the style below;
        // without a saved style, nothing is written to a style here.
        val savedStyle: Style? = mapView.savedStyle
        if (savedStyle != null) {
            mAtmosphere.style = savedStyle
            val value = HashMap<String, Value>()
            // Each entry must have a String key and hold a SourceProperty whose value is a Value,
            // or the casts throw ClassCastException.
            for (entry in mAtmosphere.properties.entries) {
                value.put(entry.key as String, (entry.value as SourceProperty).value as Value)
            }
            // All properties go in as one map, for example a range-transition entry together with
            // the others, so the style receives the whole set in a single call.
            val error = savedStyle.setStyleAtmosphere(Value(value)).error
            if (error != null) {
                // Throwing here aborts onMapReady after the map and spec are already assigned.
                throw MapboxStyleException("Set atmosphere failed: " + error)
            }
        }
    }

    override fun onMapUnloaded(mapView: MapView2, mapUnmountReason: MapUnmountReason): Boolean {
        val savedStyle = mapView.savedStyle
        if (savedStyle != null) {
            // A null Value clears the atmosphere; unlike onMapReady, this method does not check
            // the returned result.
            savedStyle.setStyleAtmosphere(Value.nullValue())
        }
        this.mapboxMap = null
        super.onMapUnloaded(mapView, mapUnmountReason)
        // Returns true on every unload, whether or not a saved style was present.
        return true
    }

    fun setID(str: String?) {
        this.styleId = str
    }

    fun applyProperties() {
        val atmosphereSpec = this.atmosphere
        if (atmosphereSpec == null) {
            // The error is logged only when the log level is at most 6, and the method returns
            // without changes either way.
            if (MapLogger.logLevel <= 6) {
                MapLogger.logger.error("TELRINEXAtmosphere", "mAtmosphere is null")
                return
            }
            return
        }
        // reactStyle and mapboxMap must both be set, since !! throws otherwise. onMapReady assigns
        // mapboxMap before calling this.
        val style = ReactStyle(context, this.reactStyle!!, this.mapboxMap!!)
        val propList = style.keys()
        // Each key has its own try, so a MapboxStyleException on one key is logged and the
        // remaining keys are still applied. Keys that match no branch are ignored.
        for (str in propList) {
            try {
                val v: LayerProperty = style.getStyleValue(str)
                when (str) {
                    "starIntensityTransition" -> {
                        // A transition key stores only a non-null transition, under its kebab-case
                        // name, so starIntensityTransition becomes star-intensity-transition. A
                        // null transition leaves the spec as it was.
                        val j: StyleValue? = v.transition()
                        if (j != null) {
                            atmosphereSpec.setProperty(SourceProperty("star-intensity-transition", j))
                        }
                    }
                    "verticalRangeTransition" -> {
                        val j2: StyleValue? = v.transition()
                        if (j2 != null) {
                            atmosphereSpec.setProperty(SourceProperty("vertical-range-transition", j2))
                        }
                    }
                    "verticalRange" -> StylePropertyApplier.setVerticalRange(atmosphereSpec, v)
                    "highColor" -> StylePropertyApplier.setHighColor(atmosphereSpec, v)
                    "rangeTransition" -> {
                        val j3: StyleValue? = v.transition()
                        if (j3 != null) {
                            atmosphereSpec.setProperty(SourceProperty("range-transition", j3))
                        }
                    }
                    "colorTransition" -> {
                        val j4: StyleValue? = v.transition()
                        if (j4 != null) {
                            atmosphereSpec.setProperty(SourceProperty("color-transition", j4))
                        }
                    }
                    "color" -> StylePropertyApplier.setColor(atmosphereSpec, v)
                    "range" -> StylePropertyApplier.setRange(atmosphereSpec, v)
                    "highColorTransition" -> {
                        val j5: StyleValue? = v.transition()
                        if (j5 != null) {
                            atmosphereSpec.setProperty(SourceProperty("high-color-transition", j5))
                        }
                    }
                    "spaceColor" -> StylePropertyApplier.setSpaceColor(atmosphereSpec, v)
                    "horizonBlendTransition" -> {
                        val j6: StyleValue? = v.transition()
                        if (j6 != null) {
                            atmosphereSpec.setProperty(SourceProperty("horizon-blend-transition", j6))
                        }
                    }
                    "starIntensity" -> StylePropertyApplier.setStarIntensity(atmosphereSpec, v)
                    "horizonBlend" -> StylePropertyApplier.setHorizonBlend(atmosphereSpec, v)
                    "spaceColorTransition" -> {
                        val j7: StyleValue? = v.transition()
                        if (j7 != null) {
                            atmosphereSpec.setProperty(SourceProperty("space-color-transition", j7))
                        }
                    }
                }
            } catch (e: MapboxStyleException) {
                // For the key range and the exception message bad, this logs "Failed to update:
                // range bad".
                val message = "Failed to update: " + str + " " + e.message
                if (MapLogger.logLevel <= 6) {
                    MapLogger.logger.error("TELRINEXStyleFactory", message)
                }
            }
        }
    }

    /**
     * A spec set here is used by applyProperties and setReactStyle until the next onMapReady
     * replaces it.
     */
    fun setMAtmosphere(atmosphereSpec: AtmosphereSpec?) {
        this.atmosphere = atmosphereSpec
    }

    fun setReactStyle(reactStyle: ReadableMap?) {
        this.reactStyle = reactStyle
        // The spec exists only after onMapReady, so a style set before attach is applied there
        // instead.
        if (this.atmosphere != null) {
            applyProperties()
        }
    }
}
