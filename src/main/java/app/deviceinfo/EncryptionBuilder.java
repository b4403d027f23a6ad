package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link EncryptionParams}.
 */
public final class EncryptionBuilder extends GeneratedMessageLite.Builder<
        EncryptionParams, EncryptionBuilder> implements
        MessageLiteOrBuilder {
    /**
     * The only constructor; it must take the EncryptionParams default instance.
     */
    public EncryptionBuilder(EncryptionParams defaultInstance) {
        super(defaultInstance);
    }
}
