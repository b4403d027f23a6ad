package app.attest;

import attestation.AttestationToken;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder<AttestationToken, ProtoMessageBuilder> implements MessageLiteOrBuilder {

    /**
     * Hands the default instance straight to GeneratedMessageLite.Builder; this class adds no state.
     */
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super((AttestationToken) defaultInstance);
    }
}
