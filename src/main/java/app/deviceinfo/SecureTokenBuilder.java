package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from the message passed to the protobuf Builder and also implements SecureTokenOrBuilder.
 */
public final class SecureTokenBuilder extends GeneratedMessageLite.Builder<EncryptedNonce, SecureTokenBuilder> implements SecureTokenOrBuilder {
    public SecureTokenBuilder(GeneratedMessageLite defaultInstance) {
        super((EncryptedNonce) defaultInstance);
    }
}
