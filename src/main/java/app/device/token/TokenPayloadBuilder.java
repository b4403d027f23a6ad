/*
 * Builds TokenPayload messages and can set the mobile ID payload from a TokenRequest builder.
 */
package app.device.token;

import com.google.protobuf.GeneratedMessageLite;

public final class TokenPayloadBuilder extends
    GeneratedMessageLite.Builder<TokenPayload, TokenPayloadBuilder> implements
    TokenPayloadOrBuilder {
  public final void setMobileIdTokenPayload(TokenRequestBuilder builderForValue) {
    // copyOnWrite gives the builder its own instance before the change, so messages already built
    // from it stay unchanged.
    copyOnWrite();
    // Setting this payload switches the oneof case to 1, which drops any static barcode payload.
    this.instance.setMobileIdTokenPayload(
        builderForValue.build());
  }
  // Construct using TokenPayload.newBuilder()
  public TokenPayloadBuilder(GeneratedMessageLite message) {
    super((TokenPayload) message);
  }

}
