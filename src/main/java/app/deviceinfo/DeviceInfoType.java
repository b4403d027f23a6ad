/*
 * Maps each kind of device information to the number stored in DeviceInfo's type field;
 * DeviceInfo.getType turns a stored number back into a constant and answers UNRECOGNIZED for any
 * number outside 0 to 12.
 */
package app.deviceinfo;

import com.google.protobuf.Internal;

/**
 * Enumeration of device information types.
 */
public enum DeviceInfoType implements Internal.EnumLite {
    DEVICE_INFO_TYPE_UNSPECIFIED(0),
    DEVICE_INFO_TYPE_APPLICATION_ID(1),
    DEVICE_INFO_TYPE_LIBRARY_VERSION(2),
    DEVICE_INFO_TYPE_OS_API_LEVEL(3),
    DEVICE_INFO_TYPE_OS_VERSION(4),
    DEVICE_INFO_TYPE_MANUFACTURER(5),
    DEVICE_INFO_TYPE_MODEL_ID(6),
    DEVICE_INFO_TYPE_DEVICE_ID(7),
    DEVICE_INFO_TYPE_INITIAL_OS_API_LEVEL(8),
    DEVICE_INFO_TYPE_APPLICATION_VERSION(9),
    DEVICE_INFO_TYPE_IOS_APP_ATTEST_ENVIRONMENT(10),
    DEVICE_INFO_TYPE_IOS_APPLE_TEAM_IDENTIFIER(11),
    DEVICE_INFO_TYPE_APPLICATION_VERSION_CODE(12),
    /**
     * Stands for a stored number with no matching constant; its -1 is not meant to be written.
     */
    UNRECOGNIZED(-1);

    public final int number;

    DeviceInfoType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // DeviceInfo.setType calls this, so setting UNRECOGNIZED throws here instead of storing
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
