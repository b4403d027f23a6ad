package app.deviceinfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EncryptionParams extends GeneratedMessageLite<EncryptionParams, EncryptionParamsBuilder> implements MessageLiteOrBuilder {
    public static final int CIPHER_FIELD_NUMBER = 1;
    public static final int DERIVED_KEY_FIELD_NUMBER = 3;
    public static final int PARAMETER_SPEC_FIELD_NUMBER = 2;
    private static final EncryptionParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private CipherParameters cipher_;
    private EncryptedPayload derivedKey_;
    private KeyParameters parameterSpec_;

    static {
        EncryptionParams defaultInstance = new EncryptionParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EncryptionParams.class, defaultInstance);
    }

    private EncryptionParams() {}

    private void clearCipher() {
        this.cipher_ = null;
        this.bitField0_ &= -2;
    }

    private void clearDerivedKey() {
        this.derivedKey_ = null;
        this.bitField0_ &= -5;
    }

    private void clearParameterSpec() {
        this.parameterSpec_ = null;
        this.bitField0_ &= -3;
    }

    public static EncryptionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCipher(CipherParameters value) {
        value.getClass();
        if (this.cipher_ != null && this.cipher_ != CipherParameters.getDefaultInstance()) {
            CipherParametersBuilder builder = CipherParameters.newBuilder(this.cipher_);
            builder.mergeFrom(value);
            this.cipher_ = builder.buildPartial();
        } else {
            this.cipher_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergeDerivedKey(EncryptedPayload value) {
        value.getClass();
        if (this.derivedKey_ != null && this.derivedKey_ != EncryptedPayload.getDefaultInstance()) {
            EncryptedPayloadBuilder builder = EncryptedPayload.newBuilder(this.derivedKey_);
            builder.mergeFrom(value);
            this.derivedKey_ = builder.buildPartial();
        } else {
            this.derivedKey_ = value;
        }
        this.bitField0_ |= 4;
    }

    private void mergeParameterSpec(KeyParameters value) {
        value.getClass();
        if (this.parameterSpec_ != null && this.parameterSpec_ != KeyParameters.getDefaultInstance()) {
            KeyParametersBuilder builder = KeyParameters.newBuilder(this.parameterSpec_);
            builder.mergeFrom(value);
            this.parameterSpec_ = builder.buildPartial();
        } else {
            this.parameterSpec_ = value;
        }
        this.bitField0_ |= 2;
    }

    public static EncryptionParamsBuilder newBuilder() {
        return (EncryptionParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EncryptionParamsBuilder newBuilder(EncryptionParams prototype) {
        return (EncryptionParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EncryptionParams parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptionParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptionParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptionParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptionParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptionParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptionParams parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptionParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptionParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptionParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptionParams parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptionParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCipher(CipherParameters value) {
        value.getClass();
        this.cipher_ = value;
        this.bitField0_ |= 1;
    }

    private void setDerivedKey(EncryptedPayload value) {
        value.getClass();
        this.derivedKey_ = value;
        this.bitField0_ |= 4;
    }

    private void setParameterSpec(KeyParameters value) {
        value.getClass();
        this.parameterSpec_ = value;
        this.bitField0_ |= 2;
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
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001ဉ\u0000\u0002ဉ\u0001\u0003ဉ\u0002",
                        new Object[]{"bitField0_", "cipher_", "parameterSpec_", "derivedKey_"});
            case 3:
                return new EncryptionParams();
            case 4:
                return new EncryptionParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptionParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptionParams>(DEFAULT_INSTANCE);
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

    public CipherParameters getCipher() {
        CipherParameters cipherParameters = this.cipher_;
        return cipherParameters == null ? CipherParameters.getDefaultInstance() : cipherParameters;
    }

    public EncryptedPayload getDerivedKey() {
        EncryptedPayload encryptedPayload = this.derivedKey_;
        return encryptedPayload == null ? EncryptedPayload.getDefaultInstance() : encryptedPayload;
    }

    public KeyParameters getParameterSpec() {
        KeyParameters keyParameters = this.parameterSpec_;
        return keyParameters == null ? KeyParameters.getDefaultInstance() : keyParameters;
    }

    public boolean hasCipher() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasDerivedKey() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasParameterSpec() {
        return (this.bitField0_ & 2) != 0;
    }
}
