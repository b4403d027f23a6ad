package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignedPayloadsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    /**
     * Replaces any earlier signature and makes hasSignature true; a null builder throws
     * NullPointerException.
     */
    public final void setSignature2(SignatureBuilder signatureBuilder) {
        j();
        ((SignedPayloads) this.h).setSignature((SignatureInfo) signatureBuilder.h());
    }

    public SignedPayloadsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
