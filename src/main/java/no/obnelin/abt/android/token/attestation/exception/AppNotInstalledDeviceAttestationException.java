/*
 * Concrete exception that extends PlayIntegrityErrorStatusDeviceAttestationException directly,
 * outside the AskUser and Transient groups; it only forwards a cause.
 */
package no.obnelin.abt.android.token.attestation.exception;

import no.obnelin.abt.android.token.attestation.PlayIntegrityErrorStatusDeviceAttestationException;

public class AppNotInstalledDeviceAttestationException extends PlayIntegrityErrorStatusDeviceAttestationException {

    public AppNotInstalledDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
