/*
 * Shared base, through SdkException, so one catch clause handles every device attestation failure
 * and keeps its cause.
 */
package no.obnelin.abt.android.token.attestation;

import no.obnelin.abt.android.token.exception.SdkException;

/**
 * Parent of every device attestation failure; the cause is the error the attestation service gave.
 */
public class DeviceAttestationException extends SdkException {

    public DeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
