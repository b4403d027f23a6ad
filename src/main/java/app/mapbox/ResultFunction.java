/*
 * Puts the stored text under the key "uri" of the WritableMap it is given, then returns null. The
 * value must be a WritableMap, or the cast throws ClassCastException.
 */
package app.mapbox;

import com.facebook.react.bridge.WritableMap;

import app.functions.ConsumerFunction;

/**
 * Writes a text result into the map a promise resolves with; kind 3 is a snapshot's URI.
 */
public final class ResultFunction implements ConsumerFunction {
    public final String text;
    public final int kind;

    public ResultFunction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((WritableMap) value).putString("uri", text);
        return null;
    }
}
