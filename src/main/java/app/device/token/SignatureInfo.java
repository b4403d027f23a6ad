package app.device.token;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SignatureInfo extends
    GeneratedMessageLite<SignatureInfo, SignatureInfoBuilder> implements
    MessageLiteOrBuilder {
  private SignatureInfo() {}

  private int bitField0_;
  public static final int SIGNATURE_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString signature_ = com.google.protobuf.ByteString.EMPTY;
  public com.google.protobuf.ByteString getSignature() {
    return signature_;
  }
  public final void setSignature(com.google.protobuf.ByteString value) {
    value.getClass();
    signature_ = value;
  }
  private void clearSignature() {
    signature_ = getDefaultInstance().getSignature();
  }

  public static final int CERTIFICATE_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString certificate_ = com.google.protobuf.ByteString.EMPTY;
  public com.google.protobuf.ByteString getCertificate() {
    return certificate_;
  }
  public final void setCertificate(com.google.protobuf.ByteString value) {
    value.getClass();
    certificate_ = value;
  }
  private void clearCertificate() {
    certificate_ = getDefaultInstance().getCertificate();
  }

  public static final int ISSUER_FIELD_NUMBER = 3;
  private String issuer_ = "";
  public String getIssuer() {
    return issuer_;
  }
  public com.google.protobuf.ByteString getIssuerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(issuer_);
  }
  public final void setIssuer(
      String value) {
    value.getClass();
    issuer_ = value;
  }
  private void clearIssuer() {
    issuer_ = getDefaultInstance().getIssuer();
  }
  private void setIssuerBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    issuer_ = value.toStringUtf8();
  }

  public static final int ALGORITHM_FIELD_NUMBER = 4;
  private String algorithm_ = "";
  @Deprecated
  public String getAlgorithm() {
    return algorithm_;
  }
  @Deprecated
  public com.google.protobuf.ByteString getAlgorithmBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(algorithm_);
  }
  private void setAlgorithm(
      String value) {
    value.getClass();
    algorithm_ = value;
  }
  private void clearAlgorithm() {
    algorithm_ = getDefaultInstance().getAlgorithm();
  }
  private void setAlgorithmBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    algorithm_ = value.toStringUtf8();
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 5;
  private Timestamp timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(Timestamp value) {
    value.getClass();
    timestamp_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
    if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
          Timestamp.newBuilder(timestamp_).mergeFrom(value)
              .buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearTimestamp() {
    timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int TYPE_FIELD_NUMBER = 6;
  private int type_;
  public int getTypeValue() {
    return type_;
  }
  public SignatureType getType() {
    SignatureType result;
    switch (type_) {
      case 0:
        result = SignatureType.SIGNATURE_TYPE_UNSPECIFIED;
        break;
      case 1:
        result = SignatureType.SIGNATURE_TYPE_SHA256_WITH_ECDSA;
        break;
      case 2:
        result = SignatureType.SIGNATURE_TYPE_IOS_APP_ATTEST_ASSERTION;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? SignatureType.UNRECOGNIZED : result;
  }
  private void setTypeValue(int value) {
      type_ = value;
  }
  public final void setType(SignatureType value) {
    type_ = value.getNumber();
  }
  private void clearType() {
    type_ = 0;
  }

  public static SignatureInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SignatureInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignatureInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SignatureInfo parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignatureInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SignatureInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SignatureInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignatureInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SignatureInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SignatureInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SignatureInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SignatureInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SignatureInfoBuilder newBuilder() {
    return (SignatureInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SignatureInfoBuilder newBuilder(SignatureInfo prototype) {
    return (SignatureInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Entry point the protobuf runtime uses for building, parsing and schema lookup.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SignatureInfo();
      }
      case NEW_BUILDER: {
        return new SignatureInfoBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "signature_",
            "certificate_",
            "issuer_",
            "algorithm_",
            "timestamp_",
            "type_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\n" +
              "\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SignatureInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SignatureInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<SignatureInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final SignatureInfo DEFAULT_INSTANCE;
  static {
    SignatureInfo defaultInstance = new SignatureInfo();
    GeneratedMessageLite.registerDefaultInstance(SignatureInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static SignatureInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SignatureInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<SignatureInfo> PARSER;

}
