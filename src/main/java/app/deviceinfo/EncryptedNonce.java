package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * <pre>
 * One encrypted nonce of EncryptedNonces.
 * </pre>
 */
public final class EncryptedNonce extends
    GeneratedMessageLite<EncryptedNonce, EncryptedNonceBuilder> implements
    EncryptedNonceOrBuilder {
  private EncryptedNonce() {}

  public static EncryptedNonceBuilder newBuilder() {
    return (EncryptedNonceBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static EncryptedNonceBuilder newBuilder(EncryptedNonce prototype) {
    return (EncryptedNonceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EncryptedNonce();
      }
      case NEW_BUILDER: {
        return new EncryptedNonceBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // No fields are read or written by the app; fields the server sends are kept as unknown
          // fields and written back unchanged.
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EncryptedNonce> parser = PARSER;
        if (parser == null) {
          synchronized (EncryptedNonce.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptedNonce>(DEFAULT_INSTANCE);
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

  private static final EncryptedNonce DEFAULT_INSTANCE;
  static {
    EncryptedNonce defaultInstance = new EncryptedNonce();
    GeneratedMessageLite.registerDefaultInstance(EncryptedNonce.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static EncryptedNonce getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EncryptedNonce> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<EncryptedNonce> PARSER;
}
