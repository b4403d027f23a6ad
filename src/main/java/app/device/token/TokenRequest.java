package app.device.token;

import app.deviceinfo.TokenAction;
import converter.TokenActionConverter;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TokenRequest extends GeneratedMessageLite<TokenRequest, TokenRequestBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  private static final TokenRequest DEFAULT_INSTANCE = new TokenRequest();

  static {
    GeneratedMessageLite.registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
  }

  private TokenRequest() {}

  private int bitField0_;
  private int idCase_ = 0;
  private Object id_;
  public static final int TOKEN_ID_FIELD_NUMBER = 1;
  /**
   * <code>string token_id = 1;</code>
   * @return Whether the tokenId field is set.
   */
  public boolean hasTokenId() {
    return idCase_ == 1;
  }
  /**
   * <code>string token_id = 1;</code>
   * @return The tokenId.
   */
  public String getTokenId() {
    String ref = "";
    if (idCase_ == 1) {
      ref = (String) id_;
    }
    return ref;
  }
  /**
   * <code>string token_id = 1;</code>
   * @return The bytes for tokenId.
   */
  public com.google.protobuf.ByteString
      getTokenIdBytes() {
    String ref = "";
    if (idCase_ == 1) {
      ref = (String) id_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string token_id = 1;</code>
   * @param value The tokenId to set.
   */
  private void setTokenId(
      String value) {
      value.getClass();
      idCase_ = 1;
      id_ = value;
  }
  /**
   * <code>string token_id = 1;</code>
   */
  private void clearTokenId() {
    if (idCase_ == 1) {
      idCase_ = 0;
      id_ = null;
    }
  }
  /**
   * <code>string token_id = 1;</code>
   * @param value The bytes for tokenId to set.
   */
  private void setTokenIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    idCase_ = 1;
  }

  public static final int TOKEN_ID_BINARY_FIELD_NUMBER = 7;
  /**
   * <code>bytes token_id_binary = 7;</code>
   * @return Whether the tokenIdBinary field is set.
   */
  public boolean hasTokenIdBinary() {
    return idCase_ == 7;
  }
  /**
   * <code>bytes token_id_binary = 7;</code>
   * @return The tokenIdBinary.
   */
  public com.google.protobuf.ByteString getTokenIdBinary() {
    if (idCase_ == 7) {
      return (com.google.protobuf.ByteString) id_;
    }
    return com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * <code>bytes token_id_binary = 7;</code>
   * @param value The tokenIdBinary to set.
   */
    public final void setTokenIdBinary(com.google.protobuf.ByteString value) {
    value.getClass();
    id_ = value;
    idCase_ = 7;
  }
  /**
   * <code>bytes token_id_binary = 7;</code>
   */
  private void clearTokenIdBinary() {
    if (idCase_ == 7) {
      idCase_ = 0;
      id_ = null;
    }
  }

    public IdCase getIdCase() {
        switch (this.idCase_) {
            case 0:
                return IdCase.ID_NOT_SET;
            case 1:
                return IdCase.TOKEN_ID;
            case 7:
                return IdCase.TOKEN_ID_BINARY;
            default:
                return null;
        }
    }

    private void clearId() {
        idCase_ = 0;
        id_ = null;
    }

    static public TokenRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

  public static final int DEVICE_TIMESTAMP_FIELD_NUMBER = 2;
    /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   */
  private Timestamp deviceTimestamp_;
  /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   * @return Whether the deviceTimestamp field is set.
   */
  public boolean hasDeviceTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   * @return The deviceTimestamp.
   */
  public Timestamp getDeviceTimestamp() {
    return deviceTimestamp_ == null ? Timestamp.getDefaultInstance() : deviceTimestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   */
  public final void setDeviceTimestamp(Timestamp value) {
    value.getClass();
  deviceTimestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   */
  private void mergeDeviceTimestamp(Timestamp value) {
    value.getClass();
  if (deviceTimestamp_ != null &&
        deviceTimestamp_ != Timestamp.getDefaultInstance()) {
      deviceTimestamp_ =
        Timestamp.newBuilder(deviceTimestamp_).mergeFrom(value).buildPartial();
    } else {
      deviceTimestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Timestamp device_timestamp = 2;</code>
   */
  private void clearDeviceTimestamp() {  deviceTimestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DEVICE_DETAILS_FIELD_NUMBER = 3;
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   */
  private DeviceStatusReport deviceDetails_;
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   * @return Whether the deviceDetails field is set.
   */
  public boolean hasDeviceDetails() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   * @return The deviceDetails.
   */
  public DeviceStatusReport getDeviceDetails() {
    return deviceDetails_ == null ? DeviceStatusReport.getDefaultInstance() : deviceDetails_;
  }
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   */
  public final void setDeviceDetails(DeviceStatusReport value) {
    value.getClass();
  deviceDetails_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   */
  private void mergeDeviceDetails(DeviceStatusReport value) {
    value.getClass();
  if (deviceDetails_ != null &&
        deviceDetails_ != DeviceStatusReport.getDefaultInstance()) {
      deviceDetails_ =
        DeviceStatusReport.newBuilder(deviceDetails_).mergeFrom(value).buildPartial();
    } else {
      deviceDetails_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>DeviceStatusReport device_details = 3;</code>
   */
  private void clearDeviceDetails() {  deviceDetails_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ACTIONS_FIELD_NUMBER = 4;
  private Internal.IntList actions_ = emptyIntList();
  private static final Internal.ListAdapter.Converter actions_converter_ =
            new TokenActionConverter();
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @return A list containing the actions.
   */
  public List<TokenAction> getActionsList() {
    return new Internal.ListAdapter(actions_, actions_converter_);
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @return The count of actions.
   */
  public int getActionsCount() {
    return actions_.size();
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param index The index of the element to return.
   * @return The actions at the given index.
   */
  public TokenAction getActions(int index) {
    TokenAction result = TokenAction.forNumber(actions_.getInt(index));
    return result == null ? TokenAction.UNRECOGNIZED : result;
  }
  private int actionsMemoizedSerializedSize;
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param index The index to set the value at.
   * @param value The actions to set.
   */
  private void setActions(
      int index, TokenAction value) {
    value.getClass();
  ensureActionsIsMutable();
    actions_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param value The actions to add.
   */
  public final void addActions(TokenAction value) {
  value.getClass();
    ensureActionsIsMutable();
    actions_.addInt(value.getNumber());
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param values The actions to add.
   */
  private void addAllActions(
      Iterable<? extends TokenAction> values) {
    ensureActionsIsMutable();
    for (TokenAction value : values) {
      actions_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   */
  private void clearActions() {
    actions_ = emptyIntList();
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @return A list containing the enum numeric values on the wire for actions.
   */
  public List<Integer> getActionsValueList() {
    return actions_;
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of actions at the given index.
   */
  public int getActionsValue(int index) {
    return actions_.getInt(index);
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param index The index to set the value at.
   * @param value The value to set.
   */
  private void setActionsValue(
      int index, int value) {
  ensureActionsIsMutable();
    actions_.setInt(index, value);
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param value The enum numeric value on the wire for actions to add.
   */
  private void addActionsValue(int value) {
    ensureActionsIsMutable();
    actions_.addInt(value);
  }
  /**
   * <code>repeated TokenAction actions = 4;</code>
   * @param values The enum numeric values on the wire for actions to add.
   */
  private void addAllActionsValue(
      Iterable<Integer> values) {
    ensureActionsIsMutable();
    for (int value : values) {
      actions_.addInt(value);
    }
  }
  /** Replaces the actions list with a mutable copy when the current one is not modifiable. */
  private void ensureActionsIsMutable() {
    Internal.IntList current = actions_;
    if (!current.isModifiable()) {
      actions_ = mutableCopy(current);
    }
  }

  public static final int RECEIVED_NONCES_FIELD_NUMBER = 5;
  private Internal.ProtobufList receivedNonces_ = emptyProtobufList();
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @return A list containing the receivedNonces.
   */
  public List<com.google.protobuf.ByteString> getReceivedNoncesList() {
    return receivedNonces_;
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @return The count of receivedNonces.
   */
  public int getReceivedNoncesCount() {
    return receivedNonces_.size();
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @param index The index of the element to return.
   * @return The receivedNonces at the given index.
   */
  public com.google.protobuf.ByteString getReceivedNonces(int index) {
    return (com.google.protobuf.ByteString) receivedNonces_.get(index);
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @param index The index to set the value at.
   * @param value The receivedNonces to set.
   */
  private void setReceivedNonces(
      int index, com.google.protobuf.ByteString value) {
    value.getClass();
  ensureReceivedNoncesIsMutable();
    receivedNonces_.set(index, value);
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @param value The receivedNonces to add.
   */
    public final void addReceivedNonces(com.google.protobuf.ByteString value) {
    value.getClass();
    ensureReceivedNoncesIsMutable();
    receivedNonces_.add(value);
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   * @param values The receivedNonces to add.
   */
  private void addAllReceivedNonces(
      Iterable<? extends com.google.protobuf.ByteString> values) {
    ensureReceivedNoncesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, receivedNonces_);
  }
  /**
   * <code>repeated bytes received_nonces = 5;</code>
   */
  private void clearReceivedNonces() {
    receivedNonces_ = emptyProtobufList();
  }
  /** Replaces the nonce list with a mutable copy when the current one is not modifiable. */
  private void ensureReceivedNoncesIsMutable() {
    Internal.ProtobufList current = receivedNonces_;
    if (!current.isModifiable()) {
      receivedNonces_ = mutableCopy(current);
    }
  }

  public static final int ADDITIONAL_PAYLOAD_FIELD_NUMBER = 6;
  private MapFieldLite additionalPayload_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite
  internalGetAdditionalPayload() {
    return additionalPayload_;
  }
  private MapFieldLite
  internalGetMutableAdditionalPayload() {
    if (!additionalPayload_.isMutable()) {
      additionalPayload_ = additionalPayload_.mutableCopy();
    }
    return additionalPayload_;
  }
  public int getAdditionalPayloadCount() {
    return internalGetAdditionalPayload().size();
  }
  /**
   * <code>map&lt;string, bytes&gt; additional_payload = 6;</code>
   */
  public boolean containsAdditionalPayload(
      String key) {
    key.getClass();
    return internalGetAdditionalPayload().containsKey(key);
  }
  /**
   * Use {@link #getAdditionalPayloadMap()} instead.
   */
  @Deprecated
  public Map<String, com.google.protobuf.ByteString> getAdditionalPayload() {
    return getAdditionalPayloadMap();
  }
  /**
   * <code>map&lt;string, bytes&gt; additional_payload = 6;</code>
   */
  public Map<String, com.google.protobuf.ByteString> getAdditionalPayloadMap() {
    return Collections.unmodifiableMap(
        internalGetAdditionalPayload());
  }
  /**
   * <code>map&lt;string, bytes&gt; additional_payload = 6;</code>
   */
  public com.google.protobuf.ByteString getAdditionalPayloadOrDefault(
      String key,
      com.google.protobuf.ByteString defaultValue) {
    key.getClass();
    MapFieldLite map =
        internalGetAdditionalPayload();
    return map.containsKey(key) ? (com.google.protobuf.ByteString) map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bytes&gt; additional_payload = 6;</code>
   */
  public com.google.protobuf.ByteString getAdditionalPayloadOrThrow(
      String key) {
    key.getClass();
    MapFieldLite map =
        internalGetAdditionalPayload();
    if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
    }
    return (com.google.protobuf.ByteString) map.get(key);
  }
  private Map<String, com.google.protobuf.ByteString>
  getMutableAdditionalPayloadMap() {
    return internalGetMutableAdditionalPayload();
  }

    public static TokenRequestBuilder newBuilder() {
        return (TokenRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TokenRequestBuilder newBuilder(TokenRequest prototype) {
        return (TokenRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"id_", "idCase_", "bitField0_", "deviceTimestamp_", "deviceDetails_", "actions_", "receivedNonces_", "additionalPayload_", MapEntryHolder.STRING_BYTES_DEFAULT_ENTRY};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0001\u0001\u0007\u0007\u0001\u0002\u0000\u0001\u023b\u0000\u0002\u1009\u0000\u0003\u1009\u0001\u0004,\u0005\u001c\u00062\u0007=\u0000", objects);
            }
            case 3:
                return new TokenRequest();
            case 4:
                return new TokenRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<TokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TokenRequest>(DEFAULT_INSTANCE);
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
