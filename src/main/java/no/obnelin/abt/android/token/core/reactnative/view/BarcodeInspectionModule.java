/*
 * React Native view manager that builds a native barcode view and declares the three direct events
 * it can emit. createViewInstance wires each new view to one shared listener hub, to a supplier of
 * the current activity, and to a fresh per-view delegate that receives both events and payloads.
 * getExportedCustomDirectEventTypeConstants maps each event name to a config built from that name
 * and its code.
 */
package no.obnelin.abt.android.token.core.reactnative.view;

import collection.ConfigMapBuilder;

import app.barcode2.BarcodeListenerHub;
import app.barcode2.BarcodeView;
import app.barcode2.BarcodeViewBase;

import android.util.Log;

import app.image.ViewConfigUtils;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import delegate.BarcodeEventDelegate;

import java.util.Map;

/**
 * Logic for the native barcode inspection view.
 */
public class BarcodeInspectionModule extends SimpleViewManager<BarcodeViewBase> {

    public static final String LOG_TAG = BarcodeInspectionModule.class.getCanonicalName();

    public static final String REACT_CLASS = "BarcodeInspectionView";

    public static final String EVENT_ON_BARCODE_UPDATE_NAME = "onBarcodeUpdate";
    /**
     * Each event name is paired with its code, and both are passed together to eventConfig when
     * the event map is built.
     */
    public static final int EVENT_ON_BARCODE_UPDATE_CODE = 2;

    public static final String EVENT_ON_BARCODE_ERROR_NAME = "onBarcodeError";
    public static final int EVENT_ON_BARCODE_ERROR_CODE = 3;

    public static final String EVENT_ON_BARCODE_EXHAUSTED_NAME = "onBarcodeExhausted";
    public static final int EVENT_ON_BARCODE_EXHAUSTED_CODE = 4;

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public BarcodeViewBase createViewInstance(ThemedReactContext reactContext) {
        Log.d(LOG_TAG, "Create barcode image view");

        // A single shared hub instance, so every barcode view built by this manager reports to the
        // same listener.
        BarcodeListenerHub barcodeViewListener = BarcodeListenerHub.INSTANCE;

        BarcodeView barcodeView = new BarcodeView(reactContext);
        // The view listens to its own layout changes
        barcodeView.addOnLayoutChangeListener(barcodeView);

        barcodeView.setViewListener(barcodeViewListener);
        // The method reference is evaluated on each call, so the view gets whichever activity is
        // current at that moment, which React Native may report as null.
        barcodeView.setActivitySupplier(reactContext::getCurrentActivity);

        // Delegate barcode events and payloads
        BarcodeEventDelegate barcodeViewDelegate = new BarcodeEventDelegate();
        barcodeView.setListener(barcodeViewDelegate);
        barcodeView.setBarcodePayloadListener(barcodeViewDelegate);
        // Each view gets its own delegate, linked both ways: the view sends the delegate its
        // events and payloads, and the delegate holds the view.
        barcodeViewDelegate.barcodeView = barcodeView;

        return barcodeView;
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        ConfigMapBuilder builder = ViewConfigUtils.builder();
        builder.put(EVENT_ON_BARCODE_UPDATE_NAME, ViewConfigUtils.eventConfig(EVENT_ON_BARCODE_UPDATE_NAME, EVENT_ON_BARCODE_UPDATE_CODE));
        builder.put(EVENT_ON_BARCODE_EXHAUSTED_NAME, ViewConfigUtils.eventConfig(EVENT_ON_BARCODE_EXHAUSTED_NAME, EVENT_ON_BARCODE_EXHAUSTED_CODE));
        builder.put(EVENT_ON_BARCODE_ERROR_NAME, ViewConfigUtils.eventConfig(EVENT_ON_BARCODE_ERROR_NAME, EVENT_ON_BARCODE_ERROR_CODE));
        return builder.build();
    }

}
