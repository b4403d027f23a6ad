/*
 * A TransientDeviceAttestationException subtype that forwards only a cause, caught with that
 * group.
 */
package no.obnelin.abt.android.token.attestation.exception;

public class NetworkErrorDeviceAttestationException extends TransientDeviceAttestationException {

    public NetworkErrorDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
