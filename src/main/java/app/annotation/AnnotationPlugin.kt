package app.annotation

import app.annotation.impl.Annotation
import app.annotation.impl.AnnotationOptions
import app.annotation.impl.CustomizedAnnotationManager
import app.annotation2.AnnotationConfig
import app.annotation2.AnnotationPluginImpl
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxAnnotationException
import com.mapbox.maps.MapboxLogger
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Creates, updates and deletes icon annotations on a [MapView]
 * through a [CustomizedAnnotationManager].
 */
public class AnnotationPlugin(view: MapView) {


  @JvmField
  val pendingAnnotations = hashMapOf<Annotation, JsonObject>()
  @JvmField
  var pendingUpdate = false
  @JvmField
  var pendingDelete = false
  @JvmField
  var selectedAnnotation: AnnotationHandle? = null

  /**
   * Manager holding the active and inactive annotations.
   */
  @JvmField
  val manager: CustomizedAnnotationManager

  init {
    /**
     * init annotation manager
     */
    val annotationConfig = AnnotationConfig()
    // The map view must already have this plugin registered; otherwise the non-null assertion
    // throws and construction fails.
    val annotationPlugin =
      view.getPlugin<AnnotationPluginImpl>("MAPBOX_ANNOTATION_PLUGIN_ID")!!
    manager = CustomizedAnnotationManager(annotationPlugin.delegateProvider, annotationConfig).also {
      it.offsetX = annotationPlugin.offsetX
      it.offsetY = annotationPlugin.offsetY
    }
    // Held weakly, so the plugin's list does not by itself keep this manager reachable.
    annotationPlugin.annotationRefs.add(WeakReference(manager))

    manager.styleListeners.add(ManagerStyleListener(this))
    manager.eventListeners.add(ManagerEventListener(this))
  }

  fun createAnnotation(options: AnnotationOptions): Annotation {
    val id = UUID.randomUUID().toString()
    // Checked before anything is built or stored, so a missing geometry leaves the manager
    // untouched.
    val geometry =
      options.geometry ?: throw MapboxAnnotationException("geometry field is required")
    val jsonObject = JsonObject()
    options.anchor?.let { anchor ->
      jsonObject.addProperty("icon-anchor", anchor.value)
    }
    options.iconImage?.let { iconImage ->
      jsonObject.addProperty("icon-image", iconImage)
    }

    options.iconOffset?.let { iconOffset ->
      val jsonArray = JsonArray()
      for (pixel in iconOffset) {
        // Each offset goes through its string form, so an element whose text is not a number
        // throws NumberFormatException.
        jsonArray.add(pixel.toString().toDouble())
      }
      jsonObject.add("icon-offset", jsonArray)
    }
    options.iconSize?.let { iconSize ->
      jsonObject.addProperty("icon-size", iconSize)
    }
    options.symbolSortKey?.let { symbolSortKey ->
      jsonObject.addProperty("symbol-sort-key", symbolSortKey)
    }

    val annotation = Annotation(id, manager, jsonObject, geometry)
    annotation.data = options.data
    // Gson stores a null value as JSON null, so the key is present but empty; the options data is
    // kept on the annotation instead.
    jsonObject.add("custom_data", null)
    manager.activeAnnotations[id] = annotation
    manager.updateActive()

    return annotation
  }

  /**
   * Delete an annotation from the map.
   *
   * @param annotation the annotation to be deleted.
   */
  fun deleteAnnotation(annotation: Annotation) {
    // Active is checked before inactive, and only the set that held the id is refreshed; an
    // unknown id is logged, not thrown.
    if (manager.activeAnnotations.remove(annotation.id) != null) {
      manager.updateActive()
    } else if (manager.inactiveAnnotations.remove(annotation.id) != null) {
      manager.updateInactive()
    } else {
      MapboxLogger.logE("AnnotationManagerImpl", "Can't delete annotation: $annotation, the annotation isn't an active annotation.")
    }
  }

  /**
   * Destroy [AnnotationHandle].
   *
   * @param annotation a subclass that implements [AnnotationHandle].
   */
  fun destroyAnnotation(annotation: AnnotationHandle) {
    // Selection is cleared whichever annotation was selected, and the event goes out before the
    // linked annotation is removed through its own plugin.
    selectedAnnotation = null
    annotation.eventHandler.handleEvent(annotation.buildEvent(false))
    annotation.linkedAnnotation?.let {
      annotation.plugin?.deleteAnnotation(it)
    }
  }

  /**
   * Update an annotation that has changed properties. There must be an annotation with the same id
   * already existed inside the manager. The same annotation instance that is added do not need to
   * be updated.
   *
   * @param annotation symbol to be updated.
   */
  fun updateAnnotation(annotation: Annotation) {
    // Replaces by id only; an annotation not already held is logged and never added.
    if (manager.activeAnnotations.containsKey(annotation.id)) {
      manager.activeAnnotations[annotation.id] = annotation
      manager.updateActive()
    } else if (manager.inactiveAnnotations.containsKey(annotation.id)) {
      manager.inactiveAnnotations[annotation.id] = annotation
      manager.updateInactive()
    } else {
      MapboxLogger.logE("AnnotationManagerImpl", "Can't update annotation: $annotation, the annotation isn't an active annotation.")
    }
  }
}
