/*
 * Assembles a TokenRequest through chained calls that each return this builder. Every call runs
 * copyOnWrite before touching the instance, so a message already returned by build() is not
 * altered by later calls. The TokenRequest methods it delegates to do the actual writes.
 */
package app.device.token;

import app.deviceinfo.TokenAction;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/** A builder for tokenId. */
public final class TokenRequestBuilder extends GeneratedMessageLite.Builder<TokenRequest, TokenRequestBuilder> implements MessageLiteOrBuilder {
    public TokenRequestBuilder(GeneratedMessageLite defaultInstance) {
        // The cast throws ClassCastException if given another message type's default instance.
        super((TokenRequest) defaultInstance);
    }

    /** Sets the binary token id (a UUID's 16 bytes). */
    public TokenRequestBuilder setTokenIdBinary(ByteString value) {
        // Must stay first in each setter; writing before copyOnWrite could reach an instance
        // shared with a message that build() already returned.
        copyOnWrite();
        instance.setTokenIdBinary(value);
        return this;
    }

    /** Sets when the device made the request. */
    public TokenRequestBuilder setDeviceTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setDeviceTimestamp(value);
        return this;
    }

    /** Sets the device status report sent with the request. */
    public TokenRequestBuilder setDeviceDetails(DeviceStatusReport value) {
        copyOnWrite();
        instance.setDeviceDetails(value);
        return this;
    }

    /** Adds one action the token is asked for. */
    public TokenRequestBuilder addActions(TokenAction value) {
        copyOnWrite();
        // The value goes to TokenRequest.addActions unchanged; any checking or list handling
        // happens there.
        instance.addActions(value);
        return this;
    }

    /** Adds one nonce received from the server. */
    public TokenRequestBuilder addReceivedNonces(ByteString value) {
        copyOnWrite();
        instance.addReceivedNonces(value);
        return this;
    }
}
