/*
 * Concrete exception directly under PlayIntegrityErrorStatusDeviceAttestationException, outside
 * the AskUser and Transient groups; it only forwards a cause.
 */
package no.obnelin.abt.android.token.attestation.exception;

import no.obnelin.abt.android.token.attestation.PlayIntegrityErrorStatusDeviceAttestationException;

public class NonceDeviceAttestationException extends PlayIntegrityErrorStatusDeviceAttestationException {

    public NonceDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
