/*
 * Exposes a single string value through one getter.
 */
package app.value;

public interface ValueHolder {
    String getValue();
}
