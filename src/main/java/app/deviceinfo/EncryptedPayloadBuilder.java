/*
 * Builder for EncryptedPayload with no setters of its own; the message's field setters are
 * private, so only inherited Builder methods apply.
 */
package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link EncryptedPayload}.
 */
public final class EncryptedPayloadBuilder extends GeneratedMessageLite.Builder<
        EncryptedPayload, EncryptedPayloadBuilder> implements
        MessageLiteOrBuilder {
    public EncryptedPayloadBuilder(EncryptedPayload defaultInstance) {
        super(defaultInstance);
    }
}
