package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * SignedPayloadsBuilder.setSignature2 casts this builder's h() result to SignatureInfo.
 */
public final class SignatureBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SignatureBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
