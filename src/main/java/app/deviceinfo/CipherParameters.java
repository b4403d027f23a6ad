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

public final class CipherParameters extends GeneratedMessageLite<CipherParameters, CipherParametersBuilder> implements MessageLiteOrBuilder {
    public static final int ALGORITHM_FIELD_NUMBER = 1;
    public static final int BLOCK_MODE_FIELD_NUMBER = 2;
    public static final int PADDING_SCHEME_FIELD_NUMBER = 3;

    private static final CipherParameters DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int algorithm_;
    private int blockMode_;
    private int paddingScheme_;

    private CipherParameters() {
    }

    private void clearAlgorithm() {
        this.algorithm_ = 0;
    }

    private void clearBlockMode() {
        this.blockMode_ = 0;
    }

    private void clearPaddingScheme() {
        this.paddingScheme_ = 0;
    }

    public static CipherParameters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CipherParametersBuilder newBuilder() {
        return (CipherParametersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CipherParametersBuilder newBuilder(CipherParameters prototype) {
        return (CipherParametersBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CipherParameters parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CipherParameters parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CipherParameters parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CipherParameters parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CipherParameters parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CipherParameters parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CipherParameters parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CipherParameters parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static CipherParameters parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CipherParameters parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CipherParameters parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CipherParameters parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAlgorithm(CipherAlgorithm cipherAlgorithm) {
        this.algorithm_ = cipherAlgorithm.getNumber();
    }

    private void setAlgorithmValue(int value) {
        this.algorithm_ = value;
    }

    private void setBlockMode(BlockMode blockMode) {
        this.blockMode_ = blockMode.getNumber();
    }

    private void setBlockModeValue(int value) {
        this.blockMode_ = value;
    }

    private void setPaddingScheme(PaddingScheme paddingScheme) {
        this.paddingScheme_ = paddingScheme.getNumber();
    }

    private void setPaddingSchemeValue(int value) {
        this.paddingScheme_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f", new Object[]{"algorithm_", "blockMode_", "paddingScheme_"});
            case 3:
                return new CipherParameters();
            case 4:
                return new CipherParametersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CipherParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CipherParameters>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CipherAlgorithm getAlgorithm() {
        CipherAlgorithm result = CipherAlgorithm.forNumber(this.algorithm_);
        return result == null ? CipherAlgorithm.UNRECOGNIZED : result;
    }

    public int getAlgorithmValue() {
        return this.algorithm_;
    }

    public BlockMode getBlockMode() {
        BlockMode blockMode;
        int value = this.blockMode_;
        if (value == 0) {
            blockMode = BlockMode.ENCRYPTION_BLOCK_MODE_UNSPECIFIED;
        } else if (value == 1) {
            blockMode = BlockMode.ENCRYPTION_BLOCK_MODE_CBC;
        } else if (value == 2) {
            blockMode = BlockMode.ENCRYPTION_BLOCK_MODE_ECB;
        } else if (value != 3) {
            blockMode = null;
        } else {
            blockMode = BlockMode.ENCRYPTION_BLOCK_MODE_GCM;
        }
        return blockMode == null ? BlockMode.UNRECOGNIZED : blockMode;
    }

    public int getBlockModeValue() {
        return this.blockMode_;
    }

    public PaddingScheme getPaddingScheme() {
        PaddingScheme paddingScheme;
        int value = this.paddingScheme_;
        if (value == 0) {
            paddingScheme = PaddingScheme.ENCRYPTION_PADDING_SCHEME_UNSPECIFIED;
        } else if (value == 1) {
            paddingScheme = PaddingScheme.ENCRYPTION_PADDING_SCHEME_NONE;
        } else if (value == 2) {
            paddingScheme = PaddingScheme.ENCRYPTION_PADDING_SCHEME_RSA_PKCS1;
        } else if (value != 3) {
            paddingScheme = null;
        } else {
            paddingScheme = PaddingScheme.ENCRYPTION_PADDING_SCHEME_PKCS5;
        }
        return paddingScheme == null ? PaddingScheme.UNRECOGNIZED : paddingScheme;
    }

    public int getPaddingSchemeValue() {
        return this.paddingScheme_;
    }

    static {
        CipherParameters defaultInstance = new CipherParameters();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CipherParameters.class, defaultInstance);
    }
}
