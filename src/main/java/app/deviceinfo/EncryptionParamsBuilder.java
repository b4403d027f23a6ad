/*
 * Declares no members of its own, so all setting, merging and building of EncryptionParams comes
 * from the protobuf lite builder base.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link EncryptionParams}.
 */
public final class EncryptionParamsBuilder extends GeneratedMessageLite.Builder<
        EncryptionParams, EncryptionParamsBuilder> implements
        MessageLiteOrBuilder {
    /**
     * EncryptionParams creates this builder with its default instance as the starting message.
     */
    public EncryptionParamsBuilder(EncryptionParams defaultInstance) {
        super(defaultInstance);
    }
}
