package app.deviceinfo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message holding one device information item: a type and a string value.
 */
public final class DeviceInfo extends
	GeneratedMessageLite<DeviceInfo, DeviceInfoBuilder> implements
	DeviceInfoOrBuilder {
  private DeviceInfo() {
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;

  /**
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
	return type_;
  }

  /**
   * @return The type, or UNRECOGNIZED for an unknown number.
   */
  public DeviceInfoType getType() {
	DeviceInfoType result;
	switch (type_) {
	  case 0:
		result = DeviceInfoType.DEVICE_INFO_TYPE_UNSPECIFIED;
		break;
	  case 1:
		result = DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_ID;
		break;
	  case 2:
		result = DeviceInfoType.DEVICE_INFO_TYPE_LIBRARY_VERSION;
		break;
	  case 3:
		result = DeviceInfoType.DEVICE_INFO_TYPE_OS_API_LEVEL;
		break;
	  case 4:
		result = DeviceInfoType.DEVICE_INFO_TYPE_OS_VERSION;
		break;
	  case 5:
		result = DeviceInfoType.DEVICE_INFO_TYPE_MANUFACTURER;
		break;
	  case 6:
		result = DeviceInfoType.DEVICE_INFO_TYPE_MODEL_ID;
		break;
	  case 7:
		result = DeviceInfoType.DEVICE_INFO_TYPE_DEVICE_ID;
		break;
	  case 8:
		result = DeviceInfoType.DEVICE_INFO_TYPE_INITIAL_OS_API_LEVEL;
		break;
	  case 9:
		result = DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_VERSION;
		break;
	  case 10:
		result = DeviceInfoType.DEVICE_INFO_TYPE_IOS_APP_ATTEST_ENVIRONMENT;
		break;
	  case 11:
		result = DeviceInfoType.DEVICE_INFO_TYPE_IOS_APPLE_TEAM_IDENTIFIER;
		break;
	  case 12:
		result = DeviceInfoType.DEVICE_INFO_TYPE_APPLICATION_VERSION_CODE;
		break;
	  default:
		result = null;
		break;
	}
	return result == null ? DeviceInfoType.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
	type_ = value;
  }

  /**
   * @param value The type to set.
   */
  final void setType(DeviceInfoType value) {
	type_ = value.getNumber();

  }


  private void clearType() {

	type_ = 0;
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_ = "";

  /**
   * @return The value.
   */
  public String getValue() {
	return value_;
  }

  /**
   * @return The bytes for value.
   */
  public ByteString
  getValueBytes() {
	return ByteString
		.copyFromUtf8(value_);
  }

  /**
   * @param value The value to set.
   */
  final void setValue(
	  String value) {
	value.getClass();

	value_ = value;
  }


  private void clearValue() {

	value_ = getDefaultInstance().getValue();
  }

  /**
   * @param value The bytes for value to set; must be valid UTF-8.
   */
  private void setValueBytes(
	  ByteString value) {
	AbstractMessageLite.checkByteStringIsUtf8(value);

	value_ = value.toStringUtf8();
  }

  public static DeviceInfo parseFrom(
	  ByteString data)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceInfo parseFrom(
	  ByteString data,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfo parseFrom(byte[] data)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceInfo parseFrom(
	  byte[] data,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfo parseFrom(InputStream input)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceInfo parseFrom(
	  InputStream input,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo parseDelimitedFrom(InputStream input)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceInfo parseDelimitedFrom(
	  InputStream input,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseDelimitedFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo parseFrom(
	  CodedInputStream input)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceInfo parseFrom(
	  CodedInputStream input,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo parseFrom(ByteBuffer data)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceInfo parseFrom(
	  ByteBuffer data,
	  ExtensionRegistryLite extensionRegistry)
	  throws InvalidProtocolBufferException {
	return GeneratedMessageLite.parseFrom(
		DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfoBuilder newBuilder() {
	return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
	return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  public final Object dynamicMethod(
	  GeneratedMessageLite.MethodToInvoke method,
	  Object arg0, Object arg1) {
	// Cases follow the ordinal of GeneratedMessageLite.MethodToInvoke.
	switch (method.ordinal()) {
	  case 0: {
		return (byte) 1;
	  }
	  case 1: {
		return null;
	  }
	  case 2: {
		Object[] objects = new Object[]{
			"type_",
			"value_",
		};
		String info =
			"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
		return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	  }
	  case 3: {
		return new DeviceInfo();
	  }
	  case 4: {
		return new DeviceInfoBuilder(DEFAULT_INSTANCE);
	  }
	  case 5: {
		return DEFAULT_INSTANCE;
	  }
	  case 6: {
		Parser<DeviceInfo> parser = PARSER;
		if (parser == null) {
		  synchronized (DeviceInfo.class) {
			parser = PARSER;
			if (parser == null) {
			  PARSER = parser =
				  new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
			}
		  }
		}
		return parser;
	  }
	  default: {
		throw new UnsupportedOperationException();
	  }
	}
  }


  private static final DeviceInfo DEFAULT_INSTANCE;

  static {
	DeviceInfo defaultInstance = new DeviceInfo();

	GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, defaultInstance);
	DEFAULT_INSTANCE = defaultInstance;
  }

  public static DeviceInfo getDefaultInstance() {
	return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeviceInfo> PARSER;

  public static Parser<DeviceInfo> parser() {
	return DEFAULT_INSTANCE.getParserForType();
  }
}
