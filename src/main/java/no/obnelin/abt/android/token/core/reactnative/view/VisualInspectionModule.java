/*
 * React Native view manager that creates a scanner container for showing a visual code and
 * declares the seven direct events it can emit. Each new container is wired to one shared listener
 * hub and to a supplier of the current activity. It then gets a touch listener that drives press
 * feedback: a press puts the code into its pressed state and sets the container's focused flag,
 * and lifting or cancelling restores the released state and clears the flag.
 */
package no.obnelin.abt.android.token.core.reactnative.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.image.ViewConfigUtils;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import collection.ConfigMapBuilder;

import java.util.Map;

import visualcode.VisualCode;

import scanner.view.CodeListenerHub;
import scanner.view.ScannerContainer;

import codeview.VisualCodeGridView;

/**
 * Logic for the native visual code view.
 */
public class VisualInspectionModule extends SimpleViewManager<ScannerContainer> {

    public static final String LOG_TAG = VisualInspectionModule.class.getCanonicalName();

    public static final String REACT_CLASS = "VisualInspectionView";

    public static final String EVENT_ON_VISUAL_CODE_UPDATE_NAME = "onVisualCodeUpdate";
    /**
     * Codes 10 to 16 are each used once across the seven events and differ from the barcode
     * manager's codes 2 to 4; each code reaches eventConfig together with its name.
     */
    public static final int EVENT_ON_VISUAL_CODE_UPDATE_CODE = 12;

    /**
     * The string value, with its plural "Codes", is the name the event is exported under, not the
     * field name.
     */
    public static final String EVENT_ON_VISUAL_CODE_EXHAUSTED_NAME = "onVisualCodesExhausted";
    public static final int EVENT_ON_VISUAL_CODE_EXHAUSTED_CODE = 10;

    public static final String EVENT_ON_VISUAL_CODE_WILL_BE_EXHAUSTED_NAME = "onVisualCodesWillBeExhausted";
    public static final int EVENT_ON_VISUAL_CODE_WILL_BE_EXHAUSTED_CODE = 13;

    public static final String EVENT_ON_VISUAL_CODE_VERSION_NOT_SUPPORTED_NAME = "onVisualCodeVersionNotSupported";
    public static final int EVENT_ON_VISUAL_CODE_VERSION_NOT_SUPPORTED_CODE = 14;

    public static final String EVENT_ON_VISUAL_CODE_OUTDATED_NAME = "onVisualCodeOutdated";
    public static final int EVENT_ON_VISUAL_CODE_OUTDATED_CODE = 15;

    public static final String EVENT_ON_VISUAL_CODE_ERROR_NAME = "onVisualCodeError";
    public static final int EVENT_ON_VISUAL_CODE_ERROR_CODE = 11;

    public static final String EVENT_ON_VISUAL_CODE_DECRYPT_ERROR_NAME = "onVisualCodeDecryptionError";
    public static final int EVENT_ON_VISUAL_CODE_DECRYPT_ERROR_CODE = 16;

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public ScannerContainer createViewInstance(ThemedReactContext reactContext) {
        Log.d(LOG_TAG, "Create visual code view");

        ScannerContainer scannerContainer = new ScannerContainer(reactContext);
        // CodeListenerHub.INSTANCE is one object, so every container created here reports to the
        // same hub.
        scannerContainer.setViewListener(CodeListenerHub.INSTANCE);
        // The method reference is evaluated on each call, so the container gets whichever activity
        // is current at that moment, possibly null.
        scannerContainer.setActivitySupplier(reactContext::getCurrentActivity);

        // The anonymous listener captures scannerContainer and reads visualCodeView and its
        // visualCode on every event rather than caching them, so a code set later is still the one
        // updated. Move and other actions fall through to false and reach the view's own handling.
        scannerContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction() is compared without masking, so multi-touch pointer actions match
                // neither branch and return false. A cancelled press is released like a lifted one.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    VisualCodeGridView imageView = scannerContainer.visualCodeView;
                    VisualCode visualCode = imageView.visualCode;
                    // With no code loaded, only the focused flag changes and nothing is redrawn.
                    if (visualCode != null) {
                        // show the released state
                        visualCode.currentState = visualCode.releasedState;
                        // Assigning currentState is a plain field write; invalidate schedules the
                        // redraw that shows the new state.
                        imageView.invalidate();
                    }
                    // clear focused mode, if set
                    scannerContainer.focused = false;

                    // consume event
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    VisualCodeGridView imageView = scannerContainer.visualCodeView;
                    VisualCode visualCode = imageView.visualCode;
                    if (visualCode != null) {
                        // show the pressed state
                        visualCode.currentState = visualCode.pressedState;
                        // Same redraw as on release, now showing the pressed state.
                        imageView.invalidate();
                    }
                    // set focused mode
                    scannerContainer.focused = true;

                    // Returning true on ACTION_DOWN claims the gesture, so the later ACTION_UP or
                    // ACTION_CANCEL is delivered here and the press state is reset. It also keeps
                    // the view's own touch handling from running for this event.
                    return true;
                }
                // not handled
                return false;
            }
        });

        return scannerContainer;
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Registers all seven events, each under its string name; the order of the puts differs
        // from the declaration order.
        ConfigMapBuilder builder = ViewConfigUtils.builder();
        builder.put(EVENT_ON_VISUAL_CODE_EXHAUSTED_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_EXHAUSTED_NAME, EVENT_ON_VISUAL_CODE_EXHAUSTED_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_ERROR_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_ERROR_NAME, EVENT_ON_VISUAL_CODE_ERROR_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_UPDATE_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_UPDATE_NAME, EVENT_ON_VISUAL_CODE_UPDATE_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_WILL_BE_EXHAUSTED_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_WILL_BE_EXHAUSTED_NAME, EVENT_ON_VISUAL_CODE_WILL_BE_EXHAUSTED_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_VERSION_NOT_SUPPORTED_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_VERSION_NOT_SUPPORTED_NAME, EVENT_ON_VISUAL_CODE_VERSION_NOT_SUPPORTED_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_OUTDATED_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_OUTDATED_NAME, EVENT_ON_VISUAL_CODE_OUTDATED_CODE));
        builder.put(EVENT_ON_VISUAL_CODE_DECRYPT_ERROR_NAME, ViewConfigUtils.eventConfig(EVENT_ON_VISUAL_CODE_DECRYPT_ERROR_NAME, EVENT_ON_VISUAL_CODE_DECRYPT_ERROR_CODE));
        return builder.build();
    }

}
