/*
 * Type shared by DeviceInfo and DeviceInfoBuilder, adding no members.
 */
package app.deviceinfo;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoOrBuilder extends
        MessageLiteOrBuilder {
}
