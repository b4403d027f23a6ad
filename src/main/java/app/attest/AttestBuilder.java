package app.attest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttestBuilder
        extends GeneratedMessageLite.Builder<ActionToken, AttestBuilder>
        implements MessageLiteOrBuilder {
    public AttestBuilder(GeneratedMessageLite instance) {
        // Throws ClassCastException unless the given instance is an ActionToken message.
        super((ActionToken) instance);
    }
}
