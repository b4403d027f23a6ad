package app.device.token;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TokenPayload extends
    GeneratedMessageLite<TokenPayload, TokenPayloadBuilder> implements
    TokenPayloadOrBuilder {
  private TokenPayload() {}

  private Object payloadType_;
  private int payloadTypeCase_ = 0;

  public PayloadTypeCase
  getPayloadTypeCase() {
    switch (payloadTypeCase_) {
      case 0: return PayloadTypeCase.PAYLOADTYPE_NOT_SET;
      case 1: return PayloadTypeCase.MOBILE_ID_TOKEN_PAYLOAD;
      case 2: return PayloadTypeCase.STATIC_BARCODE_ID_TOKEN_PAYLOAD;
      default: return null;
    }
  }

  private void clearPayloadType() {
    payloadTypeCase_ = 0;
    payloadType_ = null;
  }

  public static final int MOBILE_ID_TOKEN_PAYLOAD_FIELD_NUMBER = 1;
  public boolean hasMobileIdTokenPayload() {
    return payloadTypeCase_ == 1;
  }
  public TokenRequest getMobileIdTokenPayload() {
    if (payloadTypeCase_ == 1) {
       return (TokenRequest) payloadType_;
    }
    return TokenRequest.getDefaultInstance();
  }
  final void setMobileIdTokenPayload(TokenRequest value) {
    value.getClass();
      payloadType_ = value;
      payloadTypeCase_ = 1;
  }

  private void mergeMobileIdTokenPayload(TokenRequest value) {
    value.getClass();
    if (payloadTypeCase_ == 1 &&
        payloadType_ != TokenRequest.getDefaultInstance()) {
      payloadType_ = TokenRequest.newBuilder((TokenRequest) payloadType_)
          .mergeFrom(value).buildPartial();
    } else {
      payloadType_ = value;
    }
    payloadTypeCase_ = 1;
  }

  private void clearMobileIdTokenPayload() {
    if (payloadTypeCase_ == 1) {
      payloadTypeCase_ = 0;
      payloadType_ = null;
    }
  }

  public static final int STATIC_BARCODE_ID_TOKEN_PAYLOAD_FIELD_NUMBER = 2;
  public boolean hasStaticBarcodeIdTokenPayload() {
    return payloadTypeCase_ == 2;
  }
  public StaticBarcodeToken getStaticBarcodeIdTokenPayload() {
    if (payloadTypeCase_ == 2) {
      return (StaticBarcodeToken) payloadType_;
    }
    return StaticBarcodeToken.getDefaultInstance();
  }
  private void setStaticBarcodeIdTokenPayload(StaticBarcodeToken value) {
    value.getClass();
      payloadType_ = value;
      payloadTypeCase_ = 2;
  }

  private void mergeStaticBarcodeIdTokenPayload(StaticBarcodeToken value) {
    value.getClass();
    if (payloadTypeCase_ == 2 &&
        payloadType_ != StaticBarcodeToken.getDefaultInstance()) {
      payloadType_ = StaticBarcodeToken.newBuilder((StaticBarcodeToken) payloadType_)
          .mergeFrom(value).buildPartial();
    } else {
      payloadType_ = value;
    }
    payloadTypeCase_ = 2;
  }

  private void clearStaticBarcodeIdTokenPayload() {
    if (payloadTypeCase_ == 2) {
      payloadTypeCase_ = 0;
      payloadType_ = null;
    }
  }

  public static TokenPayload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TokenPayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TokenPayload parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TokenPayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TokenPayload parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenPayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TokenPayload parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenPayload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TokenPayload parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TokenPayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TokenPayloadBuilder newBuilder() {
    return (TokenPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TokenPayloadBuilder newBuilder(TokenPayload prototype) {
    return (TokenPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Entry point the protobuf runtime uses for building, parsing and schema lookup.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TokenPayload();
      }
      case NEW_BUILDER: {
        return new TokenPayloadBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "payloadType_",
            "payloadTypeCase_",
            TokenRequest.class,
            StaticBarcodeToken.class,
          };
          String info =
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TokenPayload> parser = PARSER;
        if (parser == null) {
          synchronized (TokenPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TokenPayload>(DEFAULT_INSTANCE);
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


  private static final TokenPayload DEFAULT_INSTANCE;
  static {
    TokenPayload defaultInstance = new TokenPayload();
    GeneratedMessageLite.registerDefaultInstance(TokenPayload.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static TokenPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<TokenPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<TokenPayload> PARSER;

}
