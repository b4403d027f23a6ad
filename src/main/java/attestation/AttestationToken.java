package attestation;

import app.attest.AttestationTokenBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AttestationToken extends GeneratedMessageLite<AttestationToken, AttestationTokenBuilder> implements MessageLiteOrBuilder {
    public static final int ATTESTATION_ENCRYPTION_PUBLIC_KEY_FIELD_NUMBER = 3;
    public static final int GOOGLE_CLOUD_PROJECT_NUMBER_FIELD_NUMBER = 4;
    public static final int NONCE_FIELD_NUMBER = 2;
    public static final int NONCE_VALIDITY_END_FIELD_NUMBER = 5;
    private static final AttestationToken DEFAULT_INSTANCE;
    private static volatile Parser<AttestationToken> PARSER = null;
    public static final int REATTESTATION_REQUIRED_AFTER_FIELD_NUMBER = 6;
    public static final int TOKEN_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private long googleCloudProjectNumber_;
    private Timestamp nonceValidityEnd_;
    private Timestamp reattestationRequiredAfter_;
    private ByteString attestationEncryptionPublicKey_;
    private ByteString nonce_;
    private String tokenId_;

    static {
        AttestationToken defaultInstance = new AttestationToken();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AttestationToken.class, defaultInstance);
    }

    private AttestationToken() {
        tokenId_ = "";
        ByteString empty = ByteString.EMPTY;
        nonce_ = empty;
        attestationEncryptionPublicKey_ = empty;
    }

    public static AttestationTokenBuilder newBuilder() {
        return (AttestationTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AttestationToken parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AttestationToken parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearAttestationEncryptionPublicKey() {
        this.attestationEncryptionPublicKey_ = getDefaultInstance().getAttestationEncryptionPublicKey();
    }

    private void clearGoogleCloudProjectNumber() {
        this.googleCloudProjectNumber_ = 0L;
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearNonceValidityEnd() {
        this.nonceValidityEnd_ = null;
        this.bitField0_ &= -2;
    }

    private void clearReattestationRequiredAfter() {
        this.reattestationRequiredAfter_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTokenId() {
        this.tokenId_ = getDefaultInstance().getTokenId();
    }

    public static AttestationToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNonceValidityEnd(Timestamp value) {
        value.getClass();
        Timestamp current = this.nonceValidityEnd_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.nonceValidityEnd_ = value;
        } else {
            Timestamp.Builder builder = Timestamp.newBuilder(this.nonceValidityEnd_);
            builder.mergeFrom(value);
            this.nonceValidityEnd_ = builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeReattestationRequiredAfter(Timestamp value) {
        value.getClass();
        Timestamp current = this.reattestationRequiredAfter_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.reattestationRequiredAfter_ = value;
        } else {
            Timestamp.Builder builder = Timestamp.newBuilder(this.reattestationRequiredAfter_);
            builder.mergeFrom(value);
            this.reattestationRequiredAfter_ = builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Parser<AttestationToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttestationEncryptionPublicKey(ByteString value) {
        value.getClass();
        this.attestationEncryptionPublicKey_ = value;
    }

    private void setGoogleCloudProjectNumber(long value) {
        this.googleCloudProjectNumber_ = value;
    }

    private void setNonce(ByteString value) {
        value.getClass();
        this.nonce_ = value;
    }

    private void setNonceValidityEnd(Timestamp value) {
        value.getClass();
        this.nonceValidityEnd_ = value;
        this.bitField0_ |= 1;
    }

    private void setReattestationRequiredAfter(Timestamp value) {
        value.getClass();
        this.reattestationRequiredAfter_ = value;
        this.bitField0_ |= 2;
    }

    private void setTokenId(String value) {
        value.getClass();
        this.tokenId_ = value;
    }

    private void setTokenIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tokenId_ = value.toStringUtf8();
    }

    public static AttestationTokenBuilder newBuilder(AttestationToken attestationToken) {
        return (AttestationTokenBuilder) DEFAULT_INSTANCE.createBuilder(attestationToken);
    }

    public static AttestationToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AttestationToken parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AttestationToken parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AttestationToken parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AttestationToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestationToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttestationToken parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AttestationToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AttestationToken parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttestationToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\n\u0003\n\u0004\u0002\u0005\u1009\0\u0006\u1009\u0001",
                        new Object[] {"bitField0_", "tokenId_", "nonce_", "attestationEncryptionPublicKey_", "googleCloudProjectNumber_", "nonceValidityEnd_", "reattestationRequiredAfter_"});
            case 3:
                return new AttestationToken();
            case 4:
                return new AttestationTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AttestationToken> parser = PARSER;
                if (parser == null) {
                    synchronized (AttestationToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getAttestationEncryptionPublicKey() {
        return this.attestationEncryptionPublicKey_;
    }

    public long getGoogleCloudProjectNumber() {
        return this.googleCloudProjectNumber_;
    }

    public ByteString getNonce() {
        return this.nonce_;
    }

    public Timestamp getNonceValidityEnd() {
        Timestamp value = this.nonceValidityEnd_;
        return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public Timestamp getReattestationRequiredAfter() {
        Timestamp value = this.reattestationRequiredAfter_;
        return value == null ? Timestamp.getDefaultInstance() : value;
    }

    public String getTokenId() {
        return this.tokenId_;
    }

    public ByteString getTokenIdBytes() {
        return ByteString.copyFromUtf8(this.tokenId_);
    }

    public boolean hasNonceValidityEnd() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasReattestationRequiredAfter() {
        return (this.bitField0_ & 2) != 0;
    }
}
