/*
 * A TransientDeviceAttestationException subtype that only forwards a cause, so catches of that
 * group include it.
 */
package no.obnelin.abt.android.token.attestation.exception;

public class ClientTransientErrorDeviceAttestationException extends TransientDeviceAttestationException {

    public ClientTransientErrorDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
