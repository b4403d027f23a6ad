package app.deviceinfo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EncryptedNonces extends GeneratedMessageLite<EncryptedNonces, EncryptedNoncesBuilder> implements MessageLiteOrBuilder {
    public static final int ENCRYPTION_FIELD_NUMBER = 3;
    public static final int NONCES_FIELD_NUMBER = 1;
    private static final EncryptedNonces DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private EncryptionParams encryption_;
    private Internal.ProtobufList nonces_ = GeneratedMessageLite.emptyProtobufList();

    static {
        EncryptedNonces defaultInstance = new EncryptedNonces();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EncryptedNonces.class, defaultInstance);
    }

    private EncryptedNonces() {}

    private void addAllNonces(Iterable<? extends EncryptedNonce> iterable) {
        ensureNoncesIsMutable();
        AbstractMessageLite.addAll(iterable, this.nonces_);
    }

    private void addNonces(EncryptedNonce value) {
        value.getClass();
        ensureNoncesIsMutable();
        this.nonces_.add(value);
    }

    private void addNonces(int index, EncryptedNonce value) {
        value.getClass();
        ensureNoncesIsMutable();
        this.nonces_.add(index, value);
    }

    private void clearEncryption() {
        this.encryption_ = null;
        this.bitField0_ &= -2;
    }

    private void clearNonces() {
        this.nonces_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureNoncesIsMutable() {
        Internal.ProtobufList list = this.nonces_;
        if (!list.isModifiable()) {
            this.nonces_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static EncryptedNonces getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEncryption(EncryptionParams value) {
        value.getClass();
        if (this.encryption_ != null && this.encryption_ != EncryptionParams.getDefaultInstance()) {
            EncryptionParamsBuilder builder = EncryptionParams.newBuilder(this.encryption_);
            builder.mergeFrom(value);
            this.encryption_ = builder.buildPartial();
        } else {
            this.encryption_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static EncryptedNoncesBuilder newBuilder() {
        return (EncryptedNoncesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EncryptedNoncesBuilder newBuilder(EncryptedNonces prototype) {
        return (EncryptedNoncesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EncryptedNonces parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedNonces parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptedNonces parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedNonces parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedNonces parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedNonces parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedNonces parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedNonces parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptedNonces parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedNonces parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedNonces parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedNonces parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeNonces(int index) {
        ensureNoncesIsMutable();
        this.nonces_.remove(index);
    }

    private void setEncryption(EncryptionParams value) {
        value.getClass();
        this.encryption_ = value;
        this.bitField0_ |= 1;
    }

    private void setNonces(int index, EncryptedNonce value) {
        value.getClass();
        ensureNoncesIsMutable();
        this.nonces_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u001b\u0003ဉ\u0000",
                        new Object[]{"bitField0_", "nonces_", EncryptedNonce.class, "encryption_"});
            case 3:
                return new EncryptedNonces();
            case 4:
                return new EncryptedNoncesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedNonces.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptedNonces>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EncryptionParams getEncryption() {
        EncryptionParams encryptionParams = this.encryption_;
        return encryptionParams == null ? EncryptionParams.getDefaultInstance() : encryptionParams;
    }

    public EncryptedNonce getNonces(int index) {
        return (EncryptedNonce) this.nonces_.get(index);
    }

    public int getNoncesCount() {
        return this.nonces_.size();
    }

    public List<EncryptedNonce> getNoncesList() {
        return this.nonces_;
    }

    public EncryptedNonceOrBuilder getNoncesOrBuilder(int index) {
        return (EncryptedNonceOrBuilder) this.nonces_.get(index);
    }

    public List<? extends EncryptedNonceOrBuilder> getNoncesOrBuilderList() {
        return this.nonces_;
    }

    public boolean hasEncryption() {
        return (this.bitField0_ & 1) != 0;
    }
}
