/*
 * Used by protobuf's list adapter to present a list of stored enum numbers as DeviceStatus values,
 * one element at a time.
 */
package converter;

import app.device.token.DeviceStatus;

import com.google.protobuf.Internal;

/**
 * Turns the stored numbers of a repeated DeviceStatus field into statuses; numbers without a
 * constant give UNRECOGNIZED.
 */
public final class DeviceStatusConverter implements Internal.ListAdapter.Converter<Integer, DeviceStatus> {
    @Override
    public DeviceStatus convert(Integer from) {
        DeviceStatus result = DeviceStatus.forNumber(from);
        // forNumber gives null for an unknown number, and mapping that null keeps it out of the
        // list.
        return result == null ? DeviceStatus.UNRECOGNIZED : result;
    }
}
