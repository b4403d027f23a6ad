/*
 * Names which signature-key field an AttestRequest holds, or that neither is set.
 */
package app.attest;

public enum SignatureKeyCase {
    SIGNATURE_PUBLIC_KEY,
    SIGNATURE_KEY_ID,
    SIGNATUREKEY_NOT_SET
}
