/*
 * Abstract, so only its subtypes are thrown, and a single catch of it covers every attestation
 * exception that extends it.
 */
package no.obnelin.abt.android.token.attestation.exception;

import no.obnelin.abt.android.token.attestation.PlayIntegrityErrorStatusDeviceAttestationException;

public abstract class AskUserDeviceAttestationException extends PlayIntegrityErrorStatusDeviceAttestationException {

    public AskUserDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
