/*
 * Implementers must supply all three methods, since none has a default body.
 */
package code;

/**
 * Receives the visual code stream: each code's bytes with its version, its start and its end.
 */
public interface CodeCallback {
    void onData(byte[] data, int version);

    void onStart();

    void onStop();
}
