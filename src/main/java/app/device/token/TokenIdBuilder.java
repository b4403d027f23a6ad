package app.device.token;

import app.deviceinfo.TokenAction;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/** A builder for tokenId. */
public final class TokenIdBuilder extends GeneratedMessageLite.Builder<TokenRequest, TokenIdBuilder> implements MessageLiteOrBuilder {
    public TokenIdBuilder(GeneratedMessageLite defaultInstance) {
        // The cast throws ClassCastException if given another message type's default instance.
        super((TokenRequest) defaultInstance);
    }

    /** Sets the binary token id (a UUID's 16 bytes). */
    public TokenIdBuilder setTokenIdBinary(ByteString value) {
        copyOnWrite();
        instance.setTokenIdBinary(value);
        return this;
    }

    /** Sets when the device made the request. */
    public TokenIdBuilder setDeviceTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setDeviceTimestamp(value);
        return this;
    }

    /** Sets the device status report sent with the request. */
    public TokenIdBuilder setDeviceDetails(DeviceStatusReport value) {
        copyOnWrite();
        instance.setDeviceDetails(value);
        return this;
    }

    /** Adds one action the token is asked for. */
    public TokenIdBuilder addActions(TokenAction value) {
        copyOnWrite();
        instance.addActions(value);
        return this;
    }

    /** Adds one nonce received from the server. */
    public TokenIdBuilder addReceivedNonces(ByteString value) {
        copyOnWrite();
        instance.addReceivedNonces(value);
        return this;
    }
}
