/*
 * Wires together, for one map view, the annotation plugin, the controller that tracks
 * interactions, and the coordinator that receives them. Construction order matters: the controller
 * needs the plugin's manager, and the coordinator is added as a listener before interactions are
 * turned on for the annotation layer.
 */
package com.quarizo.telrinex.components.annotation;

import app.annotation.AnnotationPlugin;
import app.annotation.impl.CustomizedAnnotationManager;
import app.annotation2.AnnotationController;
import app.mapbox2.MapView2;
import mapannotations.AnnotationCoordinator;

/**
 * The point annotations of one map view: the plugin that makes them, the controller that follows
 * their clicks and drags on the annotations' layer, and the children they belong to.
 */
public final class PointAnnotations {
    public final AnnotationPlugin plugin;
    public final AnnotationController controller;
    /**
     * There is one coordinator per map view; point annotations register their items in its manager
     * under their React view ids.
     */
    public final AnnotationCoordinator coordinator = new AnnotationCoordinator();

    public PointAnnotations(MapView2 mapView) {
        plugin = new AnnotationPlugin(mapView.getMapView());
        controller = new AnnotationController(mapView.getMapView(), plugin.manager);
        controller.getAnnotationListeners().add(coordinator);
        controller.addInteractions(CustomizedAnnotationManager.LAYER_ID);
    }
}
