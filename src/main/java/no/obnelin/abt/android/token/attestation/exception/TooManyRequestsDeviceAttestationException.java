/*
 * A TransientDeviceAttestationException subtype that forwards only a cause, caught with that
 * group.
 */
package no.obnelin.abt.android.token.attestation.exception;

public class TooManyRequestsDeviceAttestationException extends TransientDeviceAttestationException {

    public TooManyRequestsDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
