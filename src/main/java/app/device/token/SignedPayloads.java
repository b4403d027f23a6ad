package app.device.token;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SignedPayloads extends
        GeneratedMessageLite<SignedPayloads, SignedPayloadsBuilder>
        implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  private static final SignedPayloads DEFAULT_INSTANCE = new SignedPayloads();

  static {
    GeneratedMessageLite.registerDefaultInstance(SignedPayloads.class, DEFAULT_INSTANCE);
  }

  private SignedPayloads() {
    signedPayloads_ = com.google.protobuf.ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int SIGNED_PAYLOADS_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString signedPayloads_;
  /**
   * <code>bytes signed_payloads = 1;</code>
   * @return The signedPayloads.
   */
  public com.google.protobuf.ByteString getSignedPayloads() {
    return signedPayloads_;
  }
  /**
   * <code>bytes signed_payloads = 1;</code>
   * @param value The signedPayloads to set.
   */
  public final void setSignedPayloads(com.google.protobuf.ByteString value) {
    value.getClass();
  signedPayloads_ = value;
    }
  /**
   * <code>bytes signed_payloads = 1;</code>
   */
  private void clearSignedPayloads() {
    signedPayloads_ = getDefaultInstance().getSignedPayloads();
  }

  public static final int SIGNATURE_FIELD_NUMBER = 2;
  private SignatureInfo signature_;
  /**
   * <code>SignatureInfo signature = 2;</code>
   * @return Whether the signature field is set.
   */
  public boolean hasSignature() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>SignatureInfo signature = 2;</code>
   * @return The signature.
   */
  public SignatureInfo getSignature() {
    return signature_ == null ? SignatureInfo.getDefaultInstance() : signature_;
  }
  /**
   * <code>SignatureInfo signature = 2;</code>
   */
  final void setSignature(SignatureInfo value) {
    value.getClass();
  signature_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>SignatureInfo signature = 2;</code>
   */
  private void mergeSignature(SignatureInfo value) {
    value.getClass();
  if (signature_ != null &&
        signature_ != SignatureInfo.getDefaultInstance()) {
      signature_ =
        SignatureInfo.newBuilder(signature_).mergeFrom(value).buildPartial();
    } else {
      signature_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>SignatureInfo signature = 2;</code>
   */
  private void clearSignature() {  signature_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static SignedPayloads parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignedPayloads parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignedPayloads parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignedPayloads parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignedPayloads parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignedPayloads parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignedPayloads parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignedPayloads parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignedPayloads parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SignedPayloads parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignedPayloads parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SignedPayloads parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignedPayloads getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignedPayloadsBuilder newBuilder() {
        return (SignedPayloadsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignedPayloadsBuilder newBuilder(SignedPayloads signedPayloads) {
        return (SignedPayloadsBuilder) DEFAULT_INSTANCE.createBuilder(signedPayloads);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "signedPayloads_", "signature_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\u1009\u0000", objects);
            }
            case 3:
                return new SignedPayloads();
            case 4:
                return new SignedPayloadsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<SignedPayloads> parser = PARSER;
                if (parser == null) {
                    synchronized (SignedPayloads.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SignedPayloads>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
