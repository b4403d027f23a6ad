/*
 * Fills in a SignatureInfo message through chained setters that each return this builder. Every
 * setter runs copyOnWrite before writing one field on the builder's instance, so a message already
 * returned by build() keeps its values; the SignatureInfo methods it calls do the actual writes.
 */
package app.device.token;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of SignatureInfo; SignedPayloadsBuilder.setSignature takes its build() result.
 */
public final class SignatureInfoBuilder extends GeneratedMessageLite.Builder<SignatureInfo, SignatureInfoBuilder>
        implements MessageLiteOrBuilder {
    public SignatureInfoBuilder(GeneratedMessageLite defaultInstance) {
        // Passing the default instance of any other message type fails this cast with
        // ClassCastException.
        super((SignatureInfo) defaultInstance);
    }

    /** Sets the signature bytes of the message being built. */
    public SignatureInfoBuilder setSignature(ByteString value) {
        // Must come before the write in every setter, or the write could reach an instance that
        // build() has already handed out.
        copyOnWrite();
        instance.setSignature(value);
        return this;
    }

    /** Sets the certificate that goes with the signature. */
    public SignatureInfoBuilder setCertificate(ByteString value) {
        copyOnWrite();
        instance.setCertificate(value);
        return this;
    }

    /** Sets who issued the signature. */
    public SignatureInfoBuilder setIssuer(String value) {
        copyOnWrite();
        instance.setIssuer(value);
        return this;
    }

    /** Sets the signature type; UNRECOGNIZED throws IllegalArgumentException. */
    public SignatureInfoBuilder setType(SignatureType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }
}
