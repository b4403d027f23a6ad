/*
 * Turns one annotation child of the map view into an annotation on the map's shared
 * PointAnnotations. It keeps three registries in step: the plugin that draws the annotation, the
 * controller's map of annotations by annotation id, and the coordinator's items by React view id.
 * The manager sets the public fields from props. onMapReady creates the annotation from those
 * fields, update pushes later prop changes to it, and onMapUnloaded removes it from all three
 * places. Props that arrive before the map is ready wait in the fields until onMapReady.
 */
package com.quarizo.telrinex.components.annotation;

import android.content.Context;

import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Point;

import app.annotation.impl.Annotation;
import app.annotation.impl.AnnotationOptions;
import app.mapbox2.MapView2;
import components.AbstractMapPlugin;
import components.MapUnmountReason;
import events.MapEventHandler;
import mapannotations.AnnotationItem;

/** A point annotation child of the map view: an icon at a coordinate, which a drag may move when it is draggable. */
public class TELRINEXPointAnnotation extends AbstractMapPlugin {
    /**
     * The manager sets these from props; they are read at onMapReady and at each update.
     */
    public String annotationId;
    public Point coordinate;
    public boolean draggable;
    public String iconImage;

    private final MapEventHandler eventHandler;
    /**
     * This is null before onMapReady and after onMapUnloaded, and update uses that to do nothing
     * while the annotation is not on the map.
     */
    private AnnotationItem item;
    private PointAnnotations annotations;

    public TELRINEXPointAnnotation(Context context, MapEventHandler eventHandler) {
        super(context);
        this.eventHandler = eventHandler;
    }

    /** Makes the annotation on the map view's annotations' layer. */
    @Override
    public void onMapReady(MapView2 mapView) {
        super.onMapReady(mapView);
        annotations = mapView.getPointAnnotations();
        AnnotationOptions options = new AnnotationOptions();
        options.setGeometry(coordinate);
        options.setIconImage(iconImage);
        // The id prop travels as the annotation's data, so whoever reads the annotation can tell
        // which JavaScript annotation it is; it is null when no id was given.
        options.setData(annotationId == null ? null : new JsonPrimitive(annotationId));
        Annotation annotation = annotations.plugin.createAnnotation(options);
        annotation.setDraggable(draggable);
        // The item carries the event handler and the React view id, so events it raises are
        // addressed to this view.
        item = new AnnotationItem(eventHandler, getId());
        item.setAnnotation(annotation);
        item.setCoordinate(coordinate);
        // The key is the view id as a string, and onMapUnloaded removes the item by the same key.
        annotations.coordinator.getAnnotationManager().getItems().put(String.valueOf(getId()), item);
        annotations.controller.getAnnotations().put(annotation.getId(), annotation);
        // The refresh comes after the annotation is in the controller's map, so that interactions
        // reach the new annotation.
        annotations.controller.refreshAnnotations();
    }

    /** Moves the annotation to its coordinate and takes its draggable flag, once it is on the map. */
    public void update() {
        if (item == null) {
            return;
        }
        Annotation annotation = item.getAnnotation();
        annotation.setPoint(coordinate);
        annotation.setDraggable(draggable);
        item.setCoordinate(coordinate);
        annotations.plugin.updateAnnotation(annotation);
    }

    @Override
    public boolean onMapUnloaded(MapView2 mapView, MapUnmountReason mapUnmountReason) {
        // Removal mirrors onMapReady: the drawn annotation, then the controller entry by
        // annotation id, then the coordinator item by view id.
        Annotation annotation = item.getAnnotation();
        annotations.plugin.deleteAnnotation(annotation);
        annotations.controller.getAnnotations().remove(annotation.getId());
        annotations.coordinator.getAnnotationManager().getItems().remove(String.valueOf(getId()));
        // Clearing item makes any later update return early.
        item = null;
        return super.onMapUnloaded(mapView, mapUnmountReason);
    }
}
