/*
 * An AskUserDeviceAttestationException subtype that only forwards a cause, so catches of that
 * group include it.
 */
package no.obnelin.abt.android.token.attestation.exception;

public class CannotBindToServiceDeviceAttestationException extends AskUserDeviceAttestationException {

    public CannotBindToServiceDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
