/*
 * Tells which of two payload kinds a TokenPayload holds, or neither.
 */
package app.device.token;

public enum PayloadTypeCase {
  MOBILE_ID_TOKEN_PAYLOAD,
  STATIC_BARCODE_ID_TOKEN_PAYLOAD,
  PAYLOADTYPE_NOT_SET;
}
