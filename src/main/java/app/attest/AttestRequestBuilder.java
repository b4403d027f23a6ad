package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttestRequestBuilder
        extends GeneratedMessageLite.Builder<AttestRequest, AttestRequestBuilder>
        implements MessageLiteOrBuilder {
    public AttestRequestBuilder(GeneratedMessageLite instance) {
        // Throws ClassCastException unless given an AttestRequest; AttestRequest passes its
        // default instance.
        super((AttestRequest) instance);
    }
}
