package app.attest;

import app.deviceinfo.TokenAction;

import converter.TokenActionConverter;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ActionToken extends GeneratedMessageLite<ActionToken, ActionTokenBuilder> implements MessageLiteOrBuilder {

    private ActionToken() {}

    private int bitField0_;

    // Static entry points used by the builder to reach the private mutators.
    public static void access$100(ActionToken token, String value) {
        token.setTokenId(value);
    }

    public static void access$200(ActionToken token) {
        token.clearTokenId();
    }

    public static void access$300(ActionToken token, ByteString value) {
        token.setTokenIdBytes(value);
    }

    public static void access$400(ActionToken token, ByteString value) {
        token.setSignatureCertificate(value);
    }

    public static void access$500(ActionToken token) {
        token.clearSignatureCertificate();
    }

    public static void access$600(ActionToken token, Timestamp value) {
        token.setTokenValidityStart(value);
    }

    public static void access$700(ActionToken token, Timestamp value) {
        token.mergeTokenValidityStart(value);
    }

    public static void access$800(ActionToken token) {
        token.clearTokenValidityStart();
    }

    public static void access$900(ActionToken token, Timestamp value) {
        token.setTokenValidityEnd(value);
    }

    public static void access$1000(ActionToken token, Timestamp value) {
        token.mergeTokenValidityEnd(value);
    }

    public static void access$1100(ActionToken token) {
        token.clearTokenValidityEnd();
    }

    public static void access$1200(ActionToken token, int index, TokenAction value) {
        token.setAllowedActions(index, value);
    }

    public static void access$1300(ActionToken token, TokenAction value) {
        token.addAllowedActions(value);
    }

    public static void access$1400(ActionToken token, Iterable values) {
        token.addAllAllowedActions(values);
    }

    public static void access$1500(ActionToken token) {
        token.clearAllowedActions();
    }

    public static void access$1600(ActionToken token, int index, int value) {
        token.setAllowedActionsValue(index, value);
    }

    public static void access$1700(ActionToken token, int value) {
        token.addAllowedActionsValue(value);
    }

    public static void access$1800(ActionToken token, Iterable values) {
        token.addAllAllowedActionsValue(values);
    }

        public static final int TOKEN_ID_FIELD_NUMBER = 1;
      private String tokenId_ = "";
    
          
          public String getTokenId() {
              return this.tokenId_;
          }
    
                  
          public ByteString
              getTokenIdBytes() {
              return ByteString.copyFromUtf8(this.tokenId_);
          }
    
            
          private void clearTokenId() {
              this.tokenId_ = getDefaultInstance().getTokenId();
          }
    
          private void setTokenId(String value) {
              value.getClass();
              
              this.tokenId_ = value;
          }
    
    
          private void setTokenIdBytes(ByteString value) {
              AbstractMessageLite.checkByteStringIsUtf8(value);
              this.tokenId_ = value.toStringUtf8();
          }

              public static final int SIGNATURE_CERTIFICATE_FIELD_NUMBER = 2;
      private ByteString signatureCertificate_ = ByteString.EMPTY;
    
          
          public ByteString getSignatureCertificate() {
              return this.signatureCertificate_;
          }
    
            
          private void clearSignatureCertificate() {  
              this.signatureCertificate_ = getDefaultInstance().getSignatureCertificate();
          }
    
          private void setSignatureCertificate(ByteString value) {
              value.getClass();
              
              this.signatureCertificate_ = value;
          }

              public static final int TOKEN_VALIDITY_START_FIELD_NUMBER = 3;
      private Timestamp tokenValidityStart_;
    
          
          public Timestamp getTokenValidityStart() {
              return tokenValidityStart_ == null ? Timestamp.getDefaultInstance() : tokenValidityStart_;
          }
    
          private void setTokenValidityStart(Timestamp value) {
              value.getClass();
              tokenValidityStart_ = value;
              bitField0_ |= 0x00000001;
          }

          private void mergeTokenValidityStart(Timestamp value) {
              value.getClass();
              if (tokenValidityStart_ != null && tokenValidityStart_ != Timestamp.getDefaultInstance()) {
                  Timestamp.Builder builder = Timestamp.newBuilder(tokenValidityStart_);
                  builder.mergeFrom(value);
                  tokenValidityStart_ = builder.buildPartial();
              } else {
                  tokenValidityStart_ = value;
              }
              bitField0_ |= 0x00000001;
          }
    
          
          public boolean hasTokenValidityStart() {
            return ((bitField0_ & 0x00000001) != 0);
          }
    
    
          private void clearTokenValidityStart() {  
              tokenValidityStart_ = null;
              bitField0_ = (bitField0_ & ~0x00000001);
          }

              public static final int TOKEN_VALIDITY_END_FIELD_NUMBER = 4;
      private Timestamp tokenValidityEnd_;
    
          
          public Timestamp getTokenValidityEnd() {
              return tokenValidityEnd_ == null ? Timestamp.getDefaultInstance() : tokenValidityEnd_;
          }
    
          private void setTokenValidityEnd(Timestamp value) {
              value.getClass();
              tokenValidityEnd_ = value;
              bitField0_ |= 0x00000002;
          }

          private void mergeTokenValidityEnd(Timestamp value) {
              value.getClass();
              if (tokenValidityEnd_ != null && tokenValidityEnd_ != Timestamp.getDefaultInstance()) {
                  Timestamp.Builder builder = Timestamp.newBuilder(tokenValidityEnd_);
                  builder.mergeFrom(value);
                  tokenValidityEnd_ = builder.buildPartial();
              } else {
                  tokenValidityEnd_ = value;
              }
              bitField0_ |= 0x00000002;
          }
    
          
          public boolean hasTokenValidityEnd() {
            return ((bitField0_ & 0x00000002) != 0);
          }
    
    
          private void clearTokenValidityEnd() {  
              tokenValidityEnd_ = null;
              bitField0_ = (bitField0_ & ~0x00000002);
          }

              public static final int ALLOWED_ACTIONS_FIELD_NUMBER = 5;
      private Internal.IntList allowedActions_ =
          emptyIntList();
    
          
    public List<TokenAction> getAllowedActionsList() {
      return new Internal.ListAdapter<>(allowedActions_, allowedActions_converter_);
    }
    
              
    public int getAllowedActionsCount() {
      return allowedActions_.size();
    }
          public TokenAction getAllowedActions(int index) {
      TokenAction result = TokenAction.forNumber(allowedActions_.getInt(index));
      return result == null ? TokenAction.UNRECOGNIZED : result;
    }
          private void ensureAllowedActionsIsMutable() {
        if (!allowedActions_.isModifiable()) {
          allowedActions_ =
              mutableCopy(allowedActions_);
        }
    }
          private void setAllowedActions(
        int index, TokenAction value) {
      value.getClass();
      ensureAllowedActionsIsMutable();
      allowedActions_.setInt(index, value.getNumber());
    }
          private void addAllowedActions(TokenAction value) {
      value.getClass();
      ensureAllowedActionsIsMutable();
      allowedActions_.addInt(value.getNumber());
    }
          private void addAllAllowedActions(
          Iterable<? extends TokenAction> values) {
        ensureAllowedActionsIsMutable();
        for (TokenAction value : values) {
          allowedActions_.addInt(value.getNumber());
            }
    }
          private void clearAllowedActions() {
      allowedActions_ = emptyIntList();
    }
      private static final Internal.ListAdapter.Converter<Integer, TokenAction> allowedActions_converter_ =
              new TokenActionConverter();

    public List<Integer>
        getAllowedActionsValueList() {
      return allowedActions_;
    }
    private int allowedActionsMemoizedSerializedSize;    
    public int getAllowedActionsValue(int index) {
      return allowedActions_.getInt(index);
    }    
          private void setAllowedActionsValue(
        int index, int value) {
      ensureAllowedActionsIsMutable();
      allowedActions_.setInt(index, value);
    }
          private void addAllowedActionsValue(int value) {
      ensureAllowedActionsIsMutable();
      allowedActions_.addInt(value);
    }
          private void addAllAllowedActionsValue(
          Iterable<Integer> values) {
        ensureAllowedActionsIsMutable();
        for (int value : values) {
          allowedActions_.addInt(value);
            }
    }

      
          public static ActionToken parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
          public static ActionToken parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static ActionToken parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
            public static ActionToken parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static ActionToken parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
            public static ActionToken parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static ActionToken parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
              }
            public static ActionToken parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
              public static ActionToken parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
              }
            public static ActionToken parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
              public static ActionToken parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
              }
            public static ActionToken parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
  
    public static ActionTokenBuilder newBuilder() {
        return (ActionTokenBuilder) DEFAULT_INSTANCE.createBuilder();
                        }
    public static ActionTokenBuilder newBuilder(ActionToken prototype) {
        return (ActionTokenBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

    // Dispatched by the ordinal of the runtime's method selector.
    @Override
          public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"bitField0_", "tokenId_", "signatureCertificate_", "tokenValidityStart_",
                        "tokenValidityEnd_", "allowedActions_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\n\u0003\u1009\0\u0004\u1009\u0001\u0005,",
                        fields);
            }
            case 3:
                return new ActionToken();
            case 4:
                return new ActionTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                  synchronized (ActionToken.class) {
                    parser = PARSER;
                    if (parser == null) {
                      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ActionToken>(DEFAULT_INSTANCE);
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
    
  
  private static final ActionToken DEFAULT_INSTANCE;
  static {
    ActionToken defaultInstance = new ActionToken();
                          DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ActionToken.class, defaultInstance);
  }

  public static ActionToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
