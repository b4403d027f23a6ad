/*
 * Builder for EncryptedNonce that adds no setters; EncryptedNonce's NEW_BUILDER case creates it,
 * and newBuilder casts createBuilder's result to this type.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from the message passed to the protobuf Builder and also implements
 * EncryptedNonceOrBuilder.
 */
public final class EncryptedNonceBuilder extends GeneratedMessageLite.Builder<EncryptedNonce, EncryptedNonceBuilder> implements EncryptedNonceOrBuilder {
    public EncryptedNonceBuilder(GeneratedMessageLite defaultInstance) {
        super((EncryptedNonce) defaultInstance);
    }
}
