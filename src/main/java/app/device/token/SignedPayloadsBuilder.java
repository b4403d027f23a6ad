/*
 * Builds SignedPayloads messages: each setter calls copyOnWrite before changing the wrapped
 * instance, then stores the value on it.
 */
package app.device.token;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignedPayloadsBuilder extends GeneratedMessageLite.Builder<SignedPayloads, SignedPayloadsBuilder>
        implements MessageLiteOrBuilder {
    public final void setSignature(SignatureInfoBuilder signatureBuilder) {
        // Must come first so a message already returned by build() is not changed.
        copyOnWrite();
        this.instance.setSignature(signatureBuilder.build());
    }

    /** Sets the serialized payloads that the signature covers. */
    public SignedPayloadsBuilder setSignedPayloads(ByteString value) {
        copyOnWrite();
        instance.setSignedPayloads(value);
        return this;
    }

    public SignedPayloadsBuilder(GeneratedMessageLite defaultInstance) {
        super((SignedPayloads) defaultInstance);
    }
}
