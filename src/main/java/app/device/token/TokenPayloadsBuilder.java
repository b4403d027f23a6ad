/*
 * Collects TokenPayload entries into a TokenPayloads message. Each add calls copyOnWrite first,
 * then the message's own add, which throws on null through getClass and copies the list before
 * appending if it is not modifiable.
 */
package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** A builder for the list of payloads to sign. */
public final class TokenPayloadsBuilder extends
    GeneratedMessageLite.Builder<TokenPayloads, TokenPayloadsBuilder> implements
    MessageLiteOrBuilder {
  public TokenPayloadsBuilder(TokenPayloads defaultInstance) {
    super(defaultInstance);
  }

  /** Appends one payload; payloads keep the order they are added in. */
  public TokenPayloadsBuilder addSignedPayloads(TokenPayload value) {
    copyOnWrite();
    instance.addSignedPayloads(value);
    return this;
  }
}
