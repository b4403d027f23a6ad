/*
 * Holds one value, fixed at construction, until it is read.
 */
package app.core;

/**
 * Carries one value, such as the React context, to where it is read.
 */
public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
