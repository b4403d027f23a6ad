/*
 * Keeps a list of named images and adds them to the map's style as bitmaps. It adds them both when
 * the prop changes and when the map becomes ready, since either can happen first. Each value is
 * read either as a data: URI with base64 content or as a file path, and images that fail to decode
 * are skipped silently. When the map unloads, every name in the current list is removed from the
 * style.
 */
package com.quarizo.telrinex.components.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.mapbox.maps.Style;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mapbox2.MapView2;
import components.AbstractMapPlugin;
import components.MapUnmountReason;

/** A child of the map view that adds its images to the style under their names, for the layers to draw. */
public class TELRINEXImages extends AbstractMapPlugin {
    /**
     * The list starts empty so that the loops work before any prop arrives.
     */
    private List<Map.Entry<String, Object>> images = new ArrayList<>();

    public TELRINEXImages(Context context) {
        super(context);
    }

    public void setImages(List<Map.Entry<String, Object>> images) {
        this.images = images;
        // If a style is already loaded the images are added at once; otherwise onMapReady adds
        // them.
        addImages();
    }

    @Override
    public void onMapReady(MapView2 mapView) {
        super.onMapReady(mapView);
        addImages();
    }

    @Override
    public boolean onMapUnloaded(MapView2 mapView, MapUnmountReason mapUnmountReason) {
        // The style can be null here, and then nothing is removed.
        Style style = mapView.mMap.getStyle();
        if (style != null) {
            for (Map.Entry<String, Object> image : images) {
                style.removeStyleImage(image.getKey());
            }
        }
        return super.onMapUnloaded(mapView, mapUnmountReason);
    }

    /** Adds each image that can be read to the style, once a map with a style is attached. */
    private void addImages() {
        // With no map view or no loaded style there is nothing to add to yet, so the next
        // onMapReady or setImages tries again.
        Style style = getMMapView() == null ? null : getMMapView().mMap.getStyle();
        if (style == null) {
            return;
        }
        for (Map.Entry<String, Object> image : images) {
            String uri = String.valueOf(image.getValue());
            Bitmap bitmap;
            if (uri.startsWith("data:")) {
                // Everything after the first comma is the base64 payload; for example,
                // "data:image/png;base64,XYZ" decodes "XYZ".
                byte[] bytes = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                bitmap = BitmapFactory.decodeFile(uri.replaceFirst("^file://", ""));
            }
            // A value that cannot be decoded gives a null bitmap and is skipped without any error.
            if (bitmap != null) {
                style.addImage(image.getKey(), bitmap);
            }
        }
    }
}
