/*
 * Protobuf-lite builder for AttestationToken messages, used through the inherited
 * GeneratedMessageLite.Builder methods.
 */
package app.attest;

import attestation.AttestationToken;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttestationTokenBuilder extends GeneratedMessageLite.Builder<AttestationToken, AttestationTokenBuilder> implements MessageLiteOrBuilder {

    /**
     * Hands the default instance straight to GeneratedMessageLite.Builder; this class adds no state.
     */
    public AttestationTokenBuilder(GeneratedMessageLite defaultInstance) {
        // Any other message type throws ClassCastException here, before the builder exists.
        super((AttestationToken) defaultInstance);
    }
}
