/*
 * Reports which KeyParameters oneof member is set, as getTypeCase returns.
 */
package app.deviceinfo;

public enum KeyParametersTypeCase {
    INITIALIZATION_VECTOR,
    TYPE_NOT_SET;

    KeyParametersTypeCase() {
    }
}
