/*
 * Has no setters; StaticBarcodeToken's NEW_BUILDER case creates it from the default instance, and
 * newBuilder casts createBuilder's result to this type.
 */
package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** A builder for the static barcode id token payload. */
public final class StaticBarcodeTokenBuilder extends
    GeneratedMessageLite.Builder<StaticBarcodeToken, StaticBarcodeTokenBuilder> implements
    MessageLiteOrBuilder {
  public StaticBarcodeTokenBuilder(StaticBarcodeToken defaultInstance) {
    super(defaultInstance);
  }
}
