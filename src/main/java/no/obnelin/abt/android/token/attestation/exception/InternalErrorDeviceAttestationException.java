/*
 * A TransientDeviceAttestationException subtype that forwards only a cause, caught with that
 * group.
 */
package no.obnelin.abt.android.token.attestation.exception;

public class InternalErrorDeviceAttestationException extends TransientDeviceAttestationException {

    public InternalErrorDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
