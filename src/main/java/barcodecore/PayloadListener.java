/*
 * A one-method callback interface, so a lambda can receive each payload as raw bytes.
 */
package barcodecore;

/**
 * Receives each new barcode payload.
 */
public interface PayloadListener {
    void onPayload(byte[] payload);
}
