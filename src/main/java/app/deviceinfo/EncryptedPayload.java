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

/**
 * Message holding encryption parameters and the encrypted bytes.
 */
public final class EncryptedPayload extends
        GeneratedMessageLite<EncryptedPayload, EncryptedPayloadBuilder> implements
        MessageLiteOrBuilder {
    private EncryptedPayload() {
    }

    private int bitField0_;
    public static final int ENCRYPTION_FIELD_NUMBER = 1;
    private EncryptionParams encryption_;

    public boolean hasEncryption() {
        return ((bitField0_ & 1) != 0);
    }

    /**
     * @return The encryption, or its default instance when unset.
     */
    public EncryptionParams getEncryption() {
        return encryption_ == null ? EncryptionParams.getDefaultInstance() : encryption_;
    }

    private void setEncryption(EncryptionParams value) {
        value.getClass();
        encryption_ = value;
        bitField0_ |= 1;
    }


    private void clearEncryption() {
        encryption_ = null;
        bitField0_ &= ~1;
    }

    /**
     * Merges value into the current encryption, or takes it as is when none is set.
     */
    private void mergeEncryption(EncryptionParams value) {
        value.getClass();
        if (encryption_ != null &&
                encryption_ != EncryptionParams.getDefaultInstance()) {
            EncryptionParamsBuilder builder = EncryptionParams.newBuilder(encryption_);
            builder.mergeFrom(value);
            encryption_ = builder.buildPartial();
        } else {
            encryption_ = value;
        }
        bitField0_ |= 1;
    }

    public static final int ENCRYPTED_DATA_FIELD_NUMBER = 2;
    private ByteString encryptedData_ =
            ByteString.EMPTY;

    /**
     * @return The encryptedData.
     */
    public ByteString getEncryptedData() {
        return encryptedData_;
    }

    /**
     * @param value The encryptedData to set.
     */
    private void setEncryptedData(ByteString value) {
        value.getClass();

        encryptedData_ = value;
    }

    private void clearEncryptedData() {

        encryptedData_ = getDefaultInstance().getEncryptedData();
    }

    public static EncryptedPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptedPayload parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EncryptedPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptedPayload parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EncryptedPayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EncryptedPayloadBuilder newBuilder() {
        return (EncryptedPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EncryptedPayloadBuilder newBuilder(EncryptedPayload prototype) {
        return (EncryptedPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the ordinal of GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "encryption_",
                        "encryptedData_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new EncryptedPayload();
            }
            case 4: {
                return new EncryptedPayloadBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<EncryptedPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptedPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptedPayload>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final EncryptedPayload DEFAULT_INSTANCE;

    static {
        EncryptedPayload defaultInstance = new EncryptedPayload();

        GeneratedMessageLite.registerDefaultInstance(EncryptedPayload.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static EncryptedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EncryptedPayload> PARSER;

    public static Parser<EncryptedPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
