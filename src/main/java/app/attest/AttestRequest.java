package app.attest;

import app.deviceinfo.DeviceInfo;
import app.deviceinfo.DeviceInfoOrBuilder;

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

public final class AttestRequest extends GeneratedMessageLite<AttestRequest, AttestRequestBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final AttestRequest DEFAULT_INSTANCE;
    private int signatureKeyCase_ = 0;
    private Object signatureKey_;
    public static final int SIGNATURE_PUBLIC_KEY_FIELD_NUMBER = 2;
    public static final int SIGNATURE_KEY_ID_FIELD_NUMBER = 5;
    public static final int NONCE_FIELD_NUMBER = 1;
    private ByteString nonce_ =ByteString.EMPTY;
    public static final int DEVICEINFO_FIELD_NUMBER = 3;
    private Internal.ProtobufList<DeviceInfo> deviceInfo_ =emptyProtobufList();
    public static final int ENCRYPTION_PUBLIC_KEY_FIELD_NUMBER = 4;
    private ByteString encryptionPublicKey_ =ByteString.EMPTY;

    private AttestRequest() {}

    public List<DeviceInfo> getDeviceInfoList() {
        return this.deviceInfo_;
    }

    public List<? extends DeviceInfoOrBuilder> getDeviceInfoOrBuilderList() {
        return this.deviceInfo_;
    }

    public int getDeviceInfoCount() {
        return this.deviceInfo_.size();
    }

    public DeviceInfo getDeviceInfo(int index) {
        return this.deviceInfo_.get(index);
    }

    public DeviceInfoOrBuilder getDeviceInfoOrBuilder(int index) {
        return this.deviceInfo_.get(index);
    }

    // Replaces the list with a mutable copy when the current one is frozen.
    private void ensureDeviceInfoIsMutable() {
        Internal.ProtobufList<DeviceInfo> tmp = this.deviceInfo_;
        if (!tmp.isModifiable()) {
            this.deviceInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDeviceInfo(int index, DeviceInfo value) {
        value.getClass();
        this.ensureDeviceInfoIsMutable();
        this.deviceInfo_.set(index, value);
    }

    private void addDeviceInfo(DeviceInfo value) {
        value.getClass();
        this.ensureDeviceInfoIsMutable();
        this.deviceInfo_.add(value);
    }

    private void addDeviceInfo(int index, DeviceInfo value) {
        value.getClass();
        this.ensureDeviceInfoIsMutable();
        this.deviceInfo_.add(index, value);
    }

    public final void addAllDeviceInfo(Iterable<? extends DeviceInfo> values) {
        this.ensureDeviceInfoIsMutable();
        AbstractMessageLite.addAll(values, this.deviceInfo_);
    }

    private void removeDeviceInfo(int index) {
        this.ensureDeviceInfoIsMutable();
        this.deviceInfo_.remove(index);
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    public SignatureKeyCase getSignatureKeyCase() {
        switch (this.signatureKeyCase_) {
            case 0:
                return SignatureKeyCase.SIGNATUREKEY_NOT_SET;
            case 2:
                return SignatureKeyCase.SIGNATURE_PUBLIC_KEY;
            case 5:
                return SignatureKeyCase.SIGNATURE_KEY_ID;
            default:
                return null;
        }
    }

    private void clearSignatureKey() {
        this.signatureKeyCase_ = 0;
        this.signatureKey_ = null;
    }

    public boolean hasSignatureKeyId() {
        return this.signatureKeyCase_ == 5;
    }

    public String getSignatureKeyId() {
        return this.signatureKeyCase_ == 5 ? (String)this.signatureKey_ : "";
    }

    public ByteString getSignatureKeyIdBytes() {
        return ByteString.copyFromUtf8(this.signatureKeyCase_ == 5 ? (String)this.signatureKey_ : "");
    }

    private void setSignatureKeyId(String value) {
        value.getClass();
        this.signatureKeyCase_ = 5;
        this.signatureKey_ = value;
    }

    private void setSignatureKeyIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.signatureKey_ = value.toStringUtf8();
        this.signatureKeyCase_ = 5;
    }

    private void clearSignatureKeyId() {
        if (this.signatureKeyCase_ == 5) {
            this.signatureKeyCase_ = 0;
            this.signatureKey_ = null;
        }
    }

    public boolean hasSignaturePublicKey() {
        return this.signatureKeyCase_ == 2;
    }

    public ByteString getSignaturePublicKey() {
        return this.signatureKeyCase_ == 2 ? (ByteString)this.signatureKey_ : ByteString.EMPTY;
    }

    public final void setSignaturePublicKey(ByteString value) {
        value.getClass();
        this.signatureKeyCase_ = 2;
        this.signatureKey_ = value;
    }

    private void clearSignaturePublicKey() {
        if (this.signatureKeyCase_ == 2) {
            this.signatureKeyCase_ = 0;
            this.signatureKey_ = null;
        }
    }

    public ByteString getNonce() {
        return this.nonce_;
    }

    public final void setNonce(ByteString value) {
        value.getClass();
        this.nonce_ = value;
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    public ByteString getEncryptionPublicKey() {
        return this.encryptionPublicKey_;
    }

    public final void setEncryptionPublicKey(ByteString value) {
        value.getClass();
        this.encryptionPublicKey_ = value;
    }

    private void clearEncryptionPublicKey() {
        this.encryptionPublicKey_ = getDefaultInstance().getEncryptionPublicKey();
    }

    public static AttestRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttestRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttestRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttestRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AttestRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AttestRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AttestRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AttestRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttestRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttestRequestBuilder newBuilder() {
        return (AttestRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static AttestRequestBuilder newBuilder(AttestRequest prototype) {
        return (AttestRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in schema order, followed by the encoded message layout.
                Object[] objects = new Object[]{"signatureKey_", "signatureKeyCase_", "nonce_", "deviceInfo_", DeviceInfo.class, "encryptionPublicKey_"};
                String info = "\0\u0005\u0001\0\u0001\u0005\u0005\0\u0001\0\u0001\n\u0002=\0\u0003\u001b\u0004\n\u0005\u023b\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AttestRequest();
            case 4:
                return new AttestRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AttestRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AttestRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AttestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AttestRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AttestRequest instance = new AttestRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AttestRequest.class, instance);
    }
}
