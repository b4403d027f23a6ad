package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * <pre>
 * The payloads that one signature covers; its serialized bytes are what gets signed.
 * </pre>
 */
public final class TokenPayloads extends
    GeneratedMessageLite<TokenPayloads, TokenPayloadsBuilder> implements
    MessageLiteOrBuilder {
  private TokenPayloads() {}

  public static final int SIGNED_PAYLOADS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<TokenPayload> signedPayloads_ = emptyProtobufList();

  public List<TokenPayload> getSignedPayloadsList() {
    return signedPayloads_;
  }
  public int getSignedPayloadsCount() {
    return signedPayloads_.size();
  }
  public TokenPayload getSignedPayloads(int index) {
    return signedPayloads_.get(index);
  }
  final void addSignedPayloads(TokenPayload value) {
    value.getClass();
    if (!signedPayloads_.isModifiable()) {
      signedPayloads_ = mutableCopy(signedPayloads_);
    }
    signedPayloads_.add(value);
  }

  public static TokenPayloadsBuilder newBuilder() {
    return (TokenPayloadsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TokenPayloads();
      }
      case NEW_BUILDER: {
        return new TokenPayloadsBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "signedPayloads_",
            TokenPayload.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TokenPayloads> parser = PARSER;
        if (parser == null) {
          synchronized (TokenPayloads.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TokenPayloads>(DEFAULT_INSTANCE);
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

  private static final TokenPayloads DEFAULT_INSTANCE;
  static {
    TokenPayloads defaultInstance = new TokenPayloads();
    GeneratedMessageLite.registerDefaultInstance(TokenPayloads.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static TokenPayloads getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<TokenPayloads> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<TokenPayloads> PARSER;
}
