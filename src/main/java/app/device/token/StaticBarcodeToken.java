package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * <pre>
 * The static barcode id token payload (oneof field 2 of TokenPayload).
 * </pre>
 */
public final class StaticBarcodeToken extends
    GeneratedMessageLite<StaticBarcodeToken, StaticBarcodeTokenBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private StaticBarcodeToken() {}

  public static StaticBarcodeTokenBuilder newBuilder() {
    return (StaticBarcodeTokenBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static StaticBarcodeTokenBuilder newBuilder(StaticBarcodeToken prototype) {
    return (StaticBarcodeTokenBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StaticBarcodeToken();
      }
      case NEW_BUILDER: {
        return new StaticBarcodeTokenBuilder(DEFAULT_INSTANCE);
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
        Parser<StaticBarcodeToken> parser = PARSER;
        if (parser == null) {
          synchronized (StaticBarcodeToken.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StaticBarcodeToken>(DEFAULT_INSTANCE);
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

  private static final StaticBarcodeToken DEFAULT_INSTANCE;
  static {
    StaticBarcodeToken defaultInstance = new StaticBarcodeToken();
    GeneratedMessageLite.registerDefaultInstance(StaticBarcodeToken.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static StaticBarcodeToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<StaticBarcodeToken> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<StaticBarcodeToken> PARSER;
}
