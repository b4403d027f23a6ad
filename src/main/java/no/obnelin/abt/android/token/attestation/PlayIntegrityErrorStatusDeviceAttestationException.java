/*
 * Wraps a cause as a DeviceAttestationException; every other attestation exception type here
 * descends from it.
 */
package no.obnelin.abt.android.token.attestation;

public class PlayIntegrityErrorStatusDeviceAttestationException extends DeviceAttestationException {

    public PlayIntegrityErrorStatusDeviceAttestationException(Throwable throwable) {
        super(throwable);
    }

}
