/*
 * Builder over an untyped lite protobuf message; its only code passes the given message to the
 * base builder.
 */
package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttestationBuilder extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public AttestationBuilder(GeneratedMessageLite message) {
    super(message);
  }

}
