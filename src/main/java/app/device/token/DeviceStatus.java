/*
 * Maps each device status that can be reported (Bluetooth, network, NFC and attestation states) to
 * a fixed int and back. getNumber gives a constant's number and forNumber turns a number back into
 * a constant. It implements protobuf's Internal.EnumLite so that messages can store statuses as
 * plain ints. DeviceStatusReport.getDeviceStatuses replaces a null from forNumber with
 * UNRECOGNIZED.
 */
package app.device.token;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The list of device statuses that can be reported back.
 * </pre>
 */
public enum DeviceStatus implements Internal.EnumLite {
    /**
     * <pre>
     * Default value
     * </pre>
     *
     * <code>DEVICE_STATUS_UNSPECIFIED = 0;</code>
     */
    DEVICE_STATUS_UNSPECIFIED(0),
    /**
     * <pre>
     * Bluetooth status
     * </pre>
     *
     * <code>DEVICE_STATUS_BLUETOOTH_ENABLED = 1;</code>
     */
    DEVICE_STATUS_BLUETOOTH_ENABLED(1),
    /**
     * <code>DEVICE_STATUS_BLUETOOTH_DISABLED = 2;</code>
     */
    DEVICE_STATUS_BLUETOOTH_DISABLED(2),
    /**
     * <code>DEVICE_STATUS_BLUETOOTH_NO_PERMISSION = 3;</code>
     */
    DEVICE_STATUS_BLUETOOTH_NO_PERMISSION(3),
    /**
     * <code>DEVICE_STATUS_BLUETOOTH_UNSUPPORTED_ON_DEVICE = 4;</code>
     */
    DEVICE_STATUS_BLUETOOTH_UNSUPPORTED_ON_DEVICE(4),
    /**
     * <pre>
     * Network status
     * </pre>
     *
     * <code>DEVICE_STATUS_NETWORK_CONNECTED = 5;</code>
     */
    DEVICE_STATUS_NETWORK_CONNECTED(5),
    /**
     * <code>DEVICE_STATUS_NETWORK_DISCONNECTED = 6;</code>
     */
    DEVICE_STATUS_NETWORK_DISCONNECTED(6),
    /**
     * <code>DEVICE_STATUS_NETWORK_NO_PERMISSION = 7;</code>
     */
    DEVICE_STATUS_NETWORK_NO_PERMISSION(7),
    /**
     * <pre>
     * NFC status
     * </pre>
     *
     * <code>DEVICE_STATUS_NFC_ENABLED = 8;</code>
     */
    DEVICE_STATUS_NFC_ENABLED(8),
    /**
     * <code>DEVICE_STATUS_NFC_DISABLED = 9;</code>
     */
    DEVICE_STATUS_NFC_DISABLED(9),
    /**
     * <code>DEVICE_STATUS_NFC_NO_PERMISSION = 10;</code>
     */
    DEVICE_STATUS_NFC_NO_PERMISSION(10),
    /**
     * <code>DEVICE_STATUS_NFC_UNSUPPORTED_ON_DEVICE = 11;</code>
     */
    DEVICE_STATUS_NFC_UNSUPPORTED_ON_DEVICE(11),
    /**
     * <pre>
     * Attestation
     * </pre>
     *
     * <code>DEVICE_STATUS_ATTESTATION_OK = 12;</code>
     */
    DEVICE_STATUS_ATTESTATION_OK(12),
    /**
     * <code>DEVICE_STATUS_ATTESTATION_FAILED = 13;</code>
     */
    DEVICE_STATUS_ATTESTATION_FAILED(13),
    /**
     * <code>DEVICE_STATUS_ATTESTATION_NO_DATA = 14;</code>
     */
    DEVICE_STATUS_ATTESTATION_NO_DATA(14),
    /**
     * UNRECOGNIZED stores -1 but has no usable number: getNumber throws for it, and forNumber(-1)
     * returns null rather than this constant, so code decoding raw ints must substitute it itself.
     */
    UNRECOGNIZED(-1),
    ;


    public final int getNumber() {
        // Only UNRECOGNIZED is rejected here, so the report's addDeviceStatuses and
        // setDeviceStatuses throw IllegalArgumentException if given UNRECOGNIZED.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * The switch covers exactly 0 through 14, and every other int, negatives included, falls to
     * default and gives null; for example, forNumber(13) returns DEVICE_STATUS_ATTESTATION_FAILED
     * and forNumber(15) returns null. A new constant needs its own case here or it is never
     * decoded.
     */
    public static DeviceStatus forNumber(int value) {
        switch (value) {
            case 0: return DEVICE_STATUS_UNSPECIFIED;
            case 1: return DEVICE_STATUS_BLUETOOTH_ENABLED;
            case 2: return DEVICE_STATUS_BLUETOOTH_DISABLED;
            case 3: return DEVICE_STATUS_BLUETOOTH_NO_PERMISSION;
            case 4: return DEVICE_STATUS_BLUETOOTH_UNSUPPORTED_ON_DEVICE;
            case 5: return DEVICE_STATUS_NETWORK_CONNECTED;
            case 6: return DEVICE_STATUS_NETWORK_DISCONNECTED;
            case 7: return DEVICE_STATUS_NETWORK_NO_PERMISSION;
            case 8: return DEVICE_STATUS_NFC_ENABLED;
            case 9: return DEVICE_STATUS_NFC_DISABLED;
            case 10: return DEVICE_STATUS_NFC_NO_PERMISSION;
            case 11: return DEVICE_STATUS_NFC_UNSUPPORTED_ON_DEVICE;
            case 12: return DEVICE_STATUS_ATTESTATION_OK;
            case 13: return DEVICE_STATUS_ATTESTATION_FAILED;
            case 14: return DEVICE_STATUS_ATTESTATION_NO_DATA;
            default: return null;
        }
    }

    /**
     * Public and final, so it can be read directly; unlike getNumber, reading it on UNRECOGNIZED
     * yields -1 without throwing.
     */
    public final int value;

    /**
     * Only stores the number; each number is fixed by the constant's declaration and must match
     * its case in forNumber.
     */
    private DeviceStatus(int value) {
        this.value = value;
    }
}
