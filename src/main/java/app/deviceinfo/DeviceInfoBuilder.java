package app.deviceinfo;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link DeviceInfo}.
 */
public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<
	DeviceInfo, DeviceInfoBuilder> implements
	DeviceInfoOrBuilder {
  public DeviceInfoBuilder(DeviceInfo defaultInstance) {
	super(defaultInstance);
  }


  /**
   * Sets the type of the message being built.
   */
  public final void setType(DeviceInfoType value) {
	// setType throws IllegalArgumentException for UNRECOGNIZED, because it reads getNumber.
	copyOnWrite();
	instance.setType(value);
  }


  /**
   * Sets the string value of the message being built.
   */
  public final void setValue(String value) {
	// A null value throws NullPointerException in setValue.
	copyOnWrite();
	instance.setValue(value);
  }
}
