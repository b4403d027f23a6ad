package app.deviceinfo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by EncryptedNonce and its builder; declares no accessors of its own.
 */
public interface EncryptedNonceOrBuilder extends MessageLiteOrBuilder {
}
