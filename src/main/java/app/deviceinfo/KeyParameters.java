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

public final class KeyParameters extends GeneratedMessageLite<KeyParameters, KeyParametersBuilder> implements MessageLiteOrBuilder {
    public static final int INITIALIZATION_VECTOR_FIELD_NUMBER = 1;
    private static final KeyParameters DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Object type_;
    private int typeCase_ = 0;

    private KeyParameters() {
    }

    private void clearInitializationVector() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public static KeyParameters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInitializationVector(InitializationVector initializationVector) {
        initializationVector.getClass();
        if (this.typeCase_ != 1 || this.type_ == InitializationVector.getDefaultInstance()) {
            this.type_ = initializationVector;
        } else {
            InitializationVectorBuilder builder = InitializationVector.newBuilder((InitializationVector) this.type_);
            builder.mergeFrom(initializationVector);
            this.type_ = builder.buildPartial();
        }
        this.typeCase_ = 1;
    }

    public static KeyParametersBuilder newBuilder() {
        return (KeyParametersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyParametersBuilder newBuilder(KeyParameters keyParameters) {
        return (KeyParametersBuilder) DEFAULT_INSTANCE.createBuilder(keyParameters);
    }

    public static KeyParameters parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyParameters parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyParameters parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static KeyParameters parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static KeyParameters parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static KeyParameters parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static KeyParameters parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static KeyParameters parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static KeyParameters parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyParameters parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyParameters parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static KeyParameters parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInitializationVector(InitializationVector initializationVector) {
        initializationVector.getClass();
        this.type_ = initializationVector;
        this.typeCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[]{"type_", "typeCase_", InitializationVector.class});
            case 3:
                return new KeyParameters();
            case 4:
                return new KeyParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyParameters>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public InitializationVector getInitializationVector() {
        if (this.typeCase_ == 1) {
            return (InitializationVector) this.type_;
        }
        return InitializationVector.getDefaultInstance();
    }

    public KeyParametersTypeCase getTypeCase() {
        int value = this.typeCase_;
        if (value == 0) {
            return KeyParametersTypeCase.TYPE_NOT_SET;
        }
        if (value != 1) {
            return null;
        }
        return KeyParametersTypeCase.INITIALIZATION_VECTOR;
    }

    public boolean hasInitializationVector() {
        return this.typeCase_ == 1;
    }

    static {
        KeyParameters keyParameters = new KeyParameters();
        DEFAULT_INSTANCE = keyParameters;
        GeneratedMessageLite.registerDefaultInstance(KeyParameters.class, keyParameters);
    }
}
