/*
 * Runs the map's React Native views and modules end to end under Robolectric. Setup starts the
 * React host and builds a 400 by 300 map from a style with two station features. It then moves the
 * camera to the first station at zoom 14, so the view centre (200, 150) sits on feature 1. Helpers
 * turn JSON into React maps and arrays, and they call native module methods by name through
 * reflection, appending a promise when a method takes one. Each test then covers one area: style,
 * queries, snapshots, taps, sources, atmosphere, models and images, annotations and drags,
 * viewport, location and offline packs.
 */
package com.quarizo.telrinex

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.annotation.impl.CustomizedAnnotationManager
import app.annotation2.DragHandler
import app.mapbox2.MapView2
import app.telrinex.runtime.GeoJsonSourceHolder
import app.telrinex.runtime.RasterDemSourceData
import app.telrinex.runtime.RasterSourceData
import app.telrinex.runtime.SourceBuilder
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.mapbox.bindgen.Value
import com.mapbox.maps.PlatformEventType
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationServiceFactory
import com.quarizo.telrinex.components.camera.TELRINEXViewportModule
import com.quarizo.telrinex.components.mapview.NativeMapViewModule
import com.quarizo.telrinex.modules.TELRINEXLocationModule
import com.quarizo.telrinex.modules.TELRINEXOfflineModule
import com.quarizo.telrinex.modules.TELRINEXOfflineModuleLegacy
import com.quarizo.telrinex.modules.TELRINEXSnapshotModule
import java.io.File
import java.net.URI
import no.obnelin.MainActivity
import no.obnelin.MainApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reacthost.ReactHostHolder

@RunWith(RobolectricTestRunner::class)
class MapComponentTest {
    private lateinit var host: ReactHostImpl
    private lateinit var map: MapView2
    /**
     * Feature 1 has a French name and kind tram, while feature 2 has no name_fr and kind bus; the
     * filter and label tests rely on this difference.
     */
    private val features = """[
        {"type":"Feature","id":"1","properties":{"name":"Jernbanetorget","name_fr":"Gare","kind":"tram"},"geometry":{"type":"Point","coordinates":[10.75,59.91]}},
        {"type":"Feature","id":"2","properties":{"name":"Stortinget","kind":"bus"},"geometry":{"type":"Point","coordinates":[10.752,59.911]}}]"""
    /**
     * One GeoJSON source feeds two layers, so an unfiltered point query at feature 1 returns it
     * once per layer.
     */
    private val style = """{"version":8,"sources":{"stations":{"type":"geojson","data":{"type":"FeatureCollection","features":$features}}},
        "layers":[{"id":"circles","type":"circle","source":"stations"},{"id":"labels","type":"symbol","source":"stations","layout":{"text-field":["get","name"]}}]}"""

    @Before
    fun startHostAndMap() {
        // Resets the shared holder before the application's host is read, so each test starts from
        // the app's own host.
        ReactHostHolder.reactHost = null
        host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost as ReactHostImpl
        host.onHostResume(null)
        // The style JSON travels as a quoted string in styleURL, and locale fr is what turns the
        // label text-field into a coalesce on name_fr.
        val props = """{"styleURL":${JSONObject.quote(style)},"projection":"globe","localizeLabels":{"locale":"fr"},"compass":{"enabled":false,"margins":{"top":20}}}"""
        map = view("TELRINEXMapView", 11, props) as MapView2
        // A fixed 400 by 300 layout keeps the pixel coordinates used in the tests stable, with
        // (200, 150) as the centre.
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 400, 300)
        val stop = JSONObject().put("centerCoordinate", """{"type":"Feature","geometry":{"type":"Point","coordinates":[10.75,59.91]}}""").put("zoom", 14)
        // The promise resolving true confirms the camera is at the first station, zoom 14, before
        // any test reads it.
        assertEquals(true, call<TELRINEXViewportModule>("transitionTo", 11.0, map(stop), map(JSONObject().put("kind", "immediate"))).value)
    }

    private fun view(name: String, tag: Int, props: String): View {
        // Each created view gets a newly set-up MainActivity for its themed context.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = host.viewManagers[name]!!
        val view = manager.createView(tag, ThemedReactContext(host.currentReactContext!!, activity), ReactStylesDiffMap(map(JSONObject(props))))
        // Lets work posted while the view was created run before the view is returned.
        idle()
        return view
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Converts recursively, and every number becomes a double, so zoom 14 reaches native code as
     * 14.0. Anything not matched, JSON null included, is stored as its string form.
     */
    private fun map(json: JSONObject): WritableMap = Arguments.createMap().also { map ->
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is JSONObject -> map.putMap(key, map(value))
                is JSONArray -> map.putArray(key, array(value))
                is Boolean -> map.putBoolean(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                else -> map.putString(key, value.toString())
            }
        }
    }

    private fun array(json: String): ReadableArray = array(JSONArray(json))

    /**
     * Only nested arrays, numbers and strings are told apart; an object or boolean inside an array
     * is pushed as its string form.
     */
    private fun array(json: JSONArray): ReadableArray = Arguments.createArray().also { array ->
        for (index in 0 until json.length()) when (val value = json.get(index)) {
            is JSONArray -> array.pushArray(array(value))
            is Number -> array.pushDouble(value.toDouble())
            else -> array.pushString(value.toString())
        }
    }

    private inline fun <reified T : NativeModule> call(method: String, vararg args: Any?): PromiseImpl {
        // The module is found by type, and single throws unless exactly one host module has that
        // type.
        val module = host.nativeModules.values.single { it is T }
        val promise = PromiseImpl()
        // Matches by name alone, so the module must have exactly one public method of that name.
        val reactMethod = module.javaClass.methods.single { it.name == method }
        // The promise is appended only when the last parameter is a Promise; otherwise args must
        // match the parameters as given.
        reactMethod.invoke(module, *if (reactMethod.parameterTypes.lastOrNull() == Promise::class.java) arrayOf(*args, promise) else args)
        // Idles the main looper so results posted there settle the promise before it is returned.
        idle()
        return promise
    }

    /**
     * The resolved map carries the features as a JSON string under data, which is parsed here.
     */
    private fun data(promise: PromiseImpl) = JSONObject((promise.value as ReadableMap).getString("data")!!).getJSONArray("features")

    /**
     * Ids come back in the order the promise lists them, with duplicates kept.
     */
    private fun ids(promise: PromiseImpl) = (0 until data(promise).length()).map { data(promise).getJSONObject(it).getString("id") }

    @Test
    fun styleJsonIsLoadedWithItsProjectionAndLabelsLocalised() {
        val style = map.mMap.style!!
        // The globe projection from the props is stored as a map with a name key.
        assertEquals(Value(hashMapOf("name" to Value("globe"))), style.styleProjection)
        // With locale fr, each label tries name_fr first and falls back to name.
        assertEquals("[coalesce, [get, name_fr], [get, name]]", style.getStyleLayerProperty("labels", "text-field").value.toString())
        assertTrue(host.currentReactContext!!.sentEvents.any { "topMapChange" in it && "didfinishloadingstyle" in it })
        assertEquals(false, map.mapView.getPlugin<app.mapprops.MapPropTarget>("MAPBOX_COMPASS_PLUGIN_ID")!!.enabled)
        // A new styleURL sent through updateProperties must replace the loaded style with that
        // URI.
        host.viewManagers["TELRINEXMapView"]!!.let { (it as com.facebook.react.uimanager.ViewManager<View, *>).updateProperties(map, ReactStylesDiffMap(map(JSONObject().put("styleURL", "mapbox://styles/mapbox/dark-v11")))) }
        idle()
        assertEquals("mapbox://styles/mapbox/dark-v11", map.mMap.style!!.styleURI)
    }

    @Test
    fun queriesAnswerFromTheCameraAndTheSourcesAtThatPlace() {
        assertEquals("[10.75, 59.91]", (call<NativeMapViewModule>("getCenter", 11.0).value as ReadableMap).getArray("center").toString())
        // The view centre maps back to the station's longitude within 1e-9.
        val coordinate = (call<NativeMapViewModule>("getCoordinateFromView", 11.0, array("[200,150]")).value as ReadableMap).getArray("center")!!
        assertEquals(10.75, coordinate.getDouble(0), 1e-9)
        // Both layers draw feature 1 at the centre, hence "1" twice when no layer is named.
        assertEquals(listOf("1", "1"), ids(call<NativeMapViewModule>("queryRenderedFeaturesAtPoint", 11.0, array("[200,150]"), array("[]"), array("[]"))))
        // 3 pixels off on each axis still hits feature 1, and naming only circles drops the label
        // hit.
        assertEquals(listOf("1"), ids(call<NativeMapViewModule>("queryRenderedFeaturesAtPoint", 11.0, array("[203,147]"), array("[]"), array("""["circles"]"""))))
        // 50 pixels right of the centre is clear of both features at zoom 14.
        assertEquals(listOf<String>(), ids(call<NativeMapViewModule>("queryRenderedFeaturesAtPoint", 11.0, array("[250,150]"), array("[]"), array("[]"))))
        assertEquals(listOf("1", "2"), ids(call<NativeMapViewModule>("queryRenderedFeaturesInRect", 11.0, array("[0,0,400,300]"), array("[]"), array("""["circles"]"""))))
        // Source queries filter on properties, not on the screen: only feature 2 is a bus.
        assertEquals(listOf("2"), ids(call<NativeMapViewModule>("querySourceFeatures", 11.0, "stations", array("""["==",["get","kind"],"bus"]"""), array("[]"))))
        // An unknown tag and an unknown source reject the promise with these messages.
        assertEquals("No map view has the tag 99", call<NativeMapViewModule>("getCenter", 99.0).rejectMessage)
        assertEquals("Source nope is not in the style", call<NativeMapViewModule>("querySourceFeatures", 11.0, "nope", array("[]"), array("[]")).rejectMessage)
    }

    @Test
    fun filtersAndHiddenLayersNarrowTheAnswers() {
        fun source(filter: String) = ids(call<NativeMapViewModule>("querySourceFeatures", 11.0, "stations", array(filter), array("[]")))
        // Feature 1 has name_fr and is a tram, so it passes; feature 2 lacks name_fr.
        assertEquals(listOf("1"), source("""["all",["has","name_fr"],["!=",["get","kind"],"bus"]]"""))
        // Each feature meets some branch of any: 2 is a bus and 1 is a tram.
        assertEquals(listOf("1", "2"), source("""["any",["==",["get","kind"],"bus"],["!",["has","name_fr"]],["==",["get","kind"],"tram"]]"""))
        // Hiding the source empties the view query, and showing it again brings back both features
        // in the labels layer.
        call<NativeMapViewModule>("setSourceVisibility", 11.0, false, "stations", null)
        assertEquals(listOf<String>(), ids(call<NativeMapViewModule>("queryRenderedFeaturesInView", 11.0, array("[]"))))
        call<NativeMapViewModule>("setSourceVisibility", 11.0, true, "stations", null)
        assertEquals(listOf("1", "2"), ids(call<NativeMapViewModule>("queryRenderedFeaturesInView", 11.0, array("""["labels"]"""))))
    }

    @Test
    fun snapshotsAreAFileOrBase64OfTheViewsSize() {
        // true writes a file and returns its file URI, while false returns the image inline as a
        // base64 data URI.
        val file = File(URI((call<NativeMapViewModule>("takeSnap", 11.0, true).value as ReadableMap).getString("uri")!!))
        assertTrue(file.length() > 0)
        assertTrue((call<NativeMapViewModule>("takeSnap", 11.0, false).value as ReadableMap).getString("uri")!!.startsWith("data:image/png;base64,"))
        val options = map(JSONObject().put("width", 8).put("height", 4).put("styleURL", "mapbox://styles/mapbox/streets-v12"))
        assertTrue((call<TELRINEXSnapshotModule>("takeSnap", options).value as String).startsWith("data:image/png;base64,"))
        // A zero width rejects with this message instead of producing an image.
        assertEquals("Snapshot size is empty", call<TELRINEXSnapshotModule>("takeSnap", map(JSONObject().put("width", 0).put("height", 4))).rejectMessage)
    }

    @Test
    fun aTapOnASourceSendsItsFeaturesAsThePressEvent() {
        // The source view's id names the GeoJSON source, so a tap on it reports that source's
        // features.
        val source = view("TELRINEXRasterDemSource", 12, """{"id":"stations"}""")
        @Suppress("UNCHECKED_CAST")
        (host.viewManagers["TELRINEXMapView"] as ViewGroupManager<MapView2>).addView(map, source, 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at the view centre, where feature 1 lies.
            map.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 200f, 150f, 0))
        }
        val event = host.currentReactContext!!.sentEvents.last()
        assertTrue(event.startsWith("RCTEventEmitter.receiveEvent 12, topMapboxRasterDemSourcePress"))
        // Stortinget must be absent, so only features under the tap are sent, under the source
        // view's tag 12.
        assertTrue("featureCount=2" in event && "name=Jernbanetorget" in event && "Stortinget" !in event)
    }

    @Suppress("UNCHECKED_CAST")
    private val mapManager get() = host.viewManagers["TELRINEXMapView"] as ViewGroupManager<MapView2>

    @Test
    fun rasterSourcesAreBuiltFromTheirPropsAndAddedToTheStyleUntilRemoved() {
        val raster = view("TELRINEXRasterSource", 13, """{"id":"relief","tileUrlTemplates":["https://t.example/{z}/{x}/{y}.png"],"sourceBounds":[10,59,11,60]}""")
        mapManager.addView(map, raster, 0)
        mapManager.addView(map, view("TELRINEXRasterDemSource", 14, """{"id":"dem","url":"mapbox://mapbox.terrain-rgb","tileSize":256}"""), 1)
        val sources = map.mMap.style!!.styleSources
        val relief = (sources["relief"] as RasterSourceData).sourceProperties()
        // Template and bounds come from the props, and tileSize, not given, is read back as 512.
        assertEquals(listOf("[https://t.example/{z}/{x}/{y}.png]", "[10.0, 59.0, 11.0, 60.0]", "512"), listOf("tiles", "bounds", "tileSize").map { relief[it]!!.value.toString() })
        val dem = (sources["dem"] as RasterDemSourceData).sourceProperties
        // Only the props that were given are set on the dem source.
        assertEquals(setOf("url", "tileSize"), dem.keys)
        assertEquals("256", dem["tileSize"]!!.value.toString())
        // Removing child 0, the raster view, takes relief out of the style and leaves dem.
        mapManager.removeViewAt(map, 0)
        assertEquals(setOf("dem"), sources.keys)
    }

    @Test
    fun geoJsonDataIsSetOnTheWorkerThreadAndAFailureIsAMapLoadingError() {
        val style = map.mMap.style!!
        val source = SourceBuilder("pins").build()
        source.bindTo(style)
        source.featureCollection(com.mapbox.geojson.FeatureCollection.fromJson("""{"type":"FeatureCollection","features":$features}"""), "first")
        // GeoJSON data is applied on GeoJsonSourceHolder's worker thread, so its looper is idled
        // before the style is read.
        shadowOf(GeoJsonSourceHolder.workerThread.looper).idle()
        assertEquals(listOf("1", "2"), style.sourceFeatures["pins"]!!.map { it.id() })
        // With the source gone, the second data set fails on the worker, and the main-looper idle
        // below delivers the error, tagged with dataId second, to the map loading error delegate.
        style.removeStyleSource("pins")
        source.featureCollection(com.mapbox.geojson.FeatureCollection.fromFeatures(listOf()), "second")
        shadowOf(GeoJsonSourceHolder.workerThread.looper).idle()
        idle()
        val error = style.mapLoadingErrorDelegate.errors.single()
        assertEquals("pins" to """{"dataId":"second","message":"setStyleGeoJSONSourceData error: Source pins is not in the style"}""", error.sourceId to error.message)
    }

    @Test
    fun theAtmosphereIsSetOnTheStyleFollowsItsStyleAndIsClearedWhenItGoes() {
        val atmosphere = view("TELRINEXAtmosphere", 15, """{"reactStyle":{"color":"#ffcc00","starIntensity":0.4,"rangeTransition":{"duration":300}}}""")
        mapManager.addView(map, atmosphere, 0)
        val style = map.mMap.style!!
        fun atmosphere() = (style.styleAtmosphere!!.contents as Map<*, *>).mapValues { it.value.toString() }
        // camelCase props reach the style as kebab-case keys, and the transition stays a nested
        // map.
        assertEquals(mapOf("color" to "#ffcc00", "star-intensity" to "0.4", "range-transition" to "{duration=300}"), atmosphere())
        // An update to reactStyle must reach the style without the view being added again.
        @Suppress("UNCHECKED_CAST")
        (host.viewManagers["TELRINEXAtmosphere"] as com.facebook.react.uimanager.ViewManager<View, *>).updateProperties(atmosphere, ReactStylesDiffMap(map(JSONObject("""{"reactStyle":{"color":"blue"}}"""))))
        assertEquals("blue", atmosphere()["color"])
        // Terrain is set by hand so that removing the atmosphere view can be seen to clear only
        // the atmosphere.
        style.setStyleTerrain(Value(hashMapOf("source" to Value("dem"))))
        mapManager.removeViewAt(map, 0)
        assertEquals(Value.nullValue(), style.styleAtmosphere)
        assertEquals("{source=dem}", style.styleTerrain.toString())
    }

    @Test
    fun modelsAndImagesAreAddedToTheStyle() {
        mapManager.addView(map, view("TELRINEXModels", 16, """{"models":{"car":"https://m.example/car.glb?token=1"}}"""), 0)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        mapManager.addView(map, view("TELRINEXImages", 17, """{"images":{"pin":"data:image/png;base64,$png"}}"""), 1)
        val style = map.mMap.style!!
        // The model URL is stored without its query string.
        assertEquals(mapOf("car" to "https://m.example/car.glb"), style.styleModels)
        // The data URI must arrive in the style as a 1 by 1 image.
        assertEquals(1 to 1, style.styleImages["pin"]!!.let { it.width to it.height })
        // Removing the images view, at index 1, clears the images it added.
        mapManager.removeViewAt(map, 1)
        assertTrue(style.styleImages.isEmpty())
    }

    private fun pin(tag: Int, draggable: Boolean): View {
        // The coordinate prop is a GeoJSON string, so it is quoted inside the props JSON.
        val coordinate = JSONObject.quote("""{"type":"Point","coordinates":[10.75,59.91]}""")
        return view("TELRINEXPointAnnotation", tag, """{"id":"pin$tag","coordinate":$coordinate,"draggable":$draggable}""").also { mapManager.addView(map, it, 0) }
    }

    private fun drawn(): List<String> {
        // Annotations reach the style through a GeoJSON source set on the worker thread, so that
        // looper is idled before the drawn geometries are read.
        shadowOf(GeoJsonSourceHolder.workerThread.looper).idle()
        return map.mMap.style!!.sourceFeatures[CustomizedAnnotationManager.LAYER_ID]!!.map { it.geometry()!!.toJson() }
    }

    @Test
    fun pointAnnotationsAreDrawnTakeClicksAndSendTheirDrag() {
        val pin = pin(18, true)
        assertEquals(listOf("""{"type":"Point","coordinates":[10.75,59.91]}"""), drawn())
        // Short and long clicks on the pin are both consumed, while a click 100 pixels to the
        // right is not.
        assertTrue(map.mMap.click(ScreenCoordinate(200.0, 150.0)) && map.mMap.click(ScreenCoordinate(200.0, 150.0), long = true))
        assertEquals(false, map.mMap.click(ScreenCoordinate(300.0, 150.0)))
        map.mapView.drag(ScreenCoordinate(200.0, 150.0), ScreenCoordinate(250.0, 100.0))
        val moved = map.mMap.coordinateForPixel(ScreenCoordinate(250.0, 100.0))
        // After a drag from the pin to (250, 100), the drawn point equals the coordinate under
        // that pixel.
        assertEquals(listOf(moved.toJson()), drawn())
        val event = host.currentReactContext!!.sentEvents.last()
        assertTrue(event, event.startsWith("RCTEventEmitter.receiveEvent 18, topMapboxPointAnnotationDrag, {type=annotationdrag") && "${moved.longitude()}, ${moved.latitude()}" in event)
        mapManager.removeViewAt(map, 0)
        assertEquals(listOf<String>(), drawn())
        // Removing the view must also detach it from the map.
        assertEquals(null, pin.parent)
    }

    @Test
    fun aDragThatLeavesTheMapUsesTwoFingersOrHasNoMoveEndsWithoutMovingAndANotDraggableOneDoesNotStart() {
        pin(19, false)
        val events = host.currentReactContext!!.sentEvents
        val before = events.size
        drawn()
        // The pin was created with draggable false, so dragging over it must dispatch nothing.
        map.mapView.drag(ScreenCoordinate(200.0, 150.0), ScreenCoordinate(250.0, 100.0))
        assertTrue(map.mMap.dispatchedEvents.isEmpty())
        mapManager.removeViewAt(map, 0)
        pin(20, true)
        assertEquals(1, drawn().size)
        // Ending at x 450, beyond the 400-wide view, dispatches only DRAG_END and leaves the pin
        // in place.
        map.mapView.drag(ScreenCoordinate(200.0, 150.0), ScreenCoordinate(450.0, 100.0))
        assertEquals(listOf(PlatformEventType.DRAG_END), map.mMap.dispatchedEvents.map { it.type })
        val controller = map.pointAnnotations.controller
        // The last annotation is forced draggable and marked as dragged. DragHandler is then run
        // once with no move and once during a two-finger gesture.
        controller.draggedAnnotation = controller.annotations.values.last().also { it.draggable = true }
        DragHandler(controller, 0).invoke(map.mMap.contextAt(ScreenCoordinate(0.0, 0.0)))
        controller.gestureDetector.inProgress = true
        controller.gestureDetector.pointerIds.addAll(listOf(0, 1))
        DragHandler(controller, 0).invoke(map.mMap.contextAt(ScreenCoordinate(0.0, 0.0)))
        // Across all these cases two events were dispatched in total, nothing is left being
        // dragged and the pin has not moved.
        assertEquals(2, map.mMap.dispatchedEvents.size)
        assertEquals(null, controller.draggedAnnotation)
        assertEquals(listOf("""{"type":"Point","coordinates":[10.75,59.91]}"""), drawn())
        // None of these cases sent a drag event to React.
        assertEquals(before, events.size)
    }

    @Test
    fun viewportTransitionsFitBoundsWithPadding() {
        val bounds = """{"type":"FeatureCollection","features":$features}"""
        // Fitting both stations with paddingTop 10 centres the camera at longitude (10.75 +
        // 10.752) / 2 = 10.751. The northern station lands 10 pixels from the top, and the
        // southern one on the bottom edge at 300.
        call<TELRINEXViewportModule>("transitionTo", 11.0, map(JSONObject().put("bounds", bounds).put("paddingTop", 10)), null)
        assertEquals(10.751, map.mMap.cameraState.center.longitude(), 1e-6)
        assertEquals(10.0, map.mMap.pixelForCoordinate(com.mapbox.geojson.Point.fromLngLat(10.752, 59.911)).y, 1e-6)
        assertEquals(300.0, map.mMap.pixelForCoordinate(com.mapbox.geojson.Point.fromLngLat(10.75, 59.91)).y, 1e-6)
        // An unknown tag rejects here as well.
        assertEquals("No map view has the tag 5", call<TELRINEXViewportModule>("transitionTo", 5.0, map(JSONObject()), null).rejectMessage)
    }

    @Test
    fun locationUpdatesFollowTheProviderUntilStopped() {
        val provider = LocationServiceFactory.getOrCreate().getDeviceLocationProvider(null).value!!
        val events = host.currentReactContext!!.sentEvents
        call<TELRINEXLocationModule>("start", 10.0)
        provider.feed(Location(59.91, 10.75, 1000, altitude = 12.0, bearing = 90.0))
        // Only the first and third fixes produce updates, as the headings 90 and 180 show; this
        // second fix, 0.00001 degrees north of the first, produces none.
        provider.feed(Location(59.91001, 10.75, 2000))
        provider.feed(Location(59.92, 10.75, 3000, bearing = 180.0))
        call<TELRINEXLocationModule>("stop")
        // This fix arrives after stop, so it sends no update, yet it becomes the last known
        // location read below.
        provider.feed(Location(59.93, 10.75, 4000))
        val updates = events.filter { "onLocationUpdate" in it }
        assertEquals(2, updates.size)
        assertTrue("altitude=12.0" in updates[0] && "heading=90.0" in updates[0] && "heading=180.0" in updates[1])
        // stop removes every observer from the provider.
        assertTrue(provider.observers.isEmpty())
        assertEquals(59.93, ((call<TELRINEXLocationModule>("getLastKnownLocation").value as ReadableMap).getMap("coords"))!!.getDouble("latitude"), 0.0)
    }

    @Test
    fun offlinePacksKeepTheirMetadataForTheTileRegionAnswer() {
        val options = JSONObject().put("name", "oslo").put("styleURL", "mapbox://styles/mapbox/streets-v12").put("minZoom", 10).put("maxZoom", 14)
        // createPack on the legacy module stores the name and metadata, which the newer module's
        // getPackMetadata returns together.
        val pack = call<TELRINEXOfflineModuleLegacy>("createPack", map(options.put("metadata", JSONObject().put("area", "centre")))).value as ReadableMap
        assertEquals(14.0, pack.getDouble("maxZoom"), 0.0)
        val metadata = call<TELRINEXOfflineModule>("getPackMetadata", pack.getString("id")).value as ReadableMap
        assertEquals("oslo" to "centre", metadata.getString("name") to metadata.getString("area"))
        // An unknown pack id rejects with code TileRegionError.
        assertEquals("TileRegionError", call<TELRINEXOfflineModule>("getPackMetadata", "none").rejectCode)
    }
}
