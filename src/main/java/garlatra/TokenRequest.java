/*
 * Bundles the inputs to TokenBase.token: device details, actions in the order they are sent, the
 * certificate flag, and the received nonces, which must all be byte arrays because token casts
 * them.
 */
package garlatra;

import app.deviceinfo.TokenAction;
import app.device.token.DeviceStatusReport;

import java.io.Serializable;
import java.util.Collection;

public final class TokenRequest implements Serializable {
    public final boolean includeCertificate;
    public final DeviceStatusReport deviceDetails;
    public final Collection receivedNonces;
    public final TokenAction[] actions;


    public TokenRequest(DeviceStatusReport deviceDetails, Collection receivedNonces, TokenAction[] actions, boolean includeCertificate) {
        this.deviceDetails = deviceDetails;
        this.receivedNonces = receivedNonces;
        this.actions = actions;
        this.includeCertificate = includeCertificate;
    }
}
