/*
 * Fills in a DeviceStatusReport under construction. Each add method first calls copyOnWrite so the
 * builder owns its own instance, then delegates to the report's matching method and returns this
 * for chaining.
 */
package app.device.token;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** A builder for a device status report. */
public final class DeviceStatusReportBuilder extends
        GeneratedMessageLite.Builder<DeviceStatusReport, DeviceStatusReportBuilder> implements MessageLiteOrBuilder {
    public DeviceStatusReportBuilder(GeneratedMessageLite defaultInstance) {
        super((DeviceStatusReport) defaultInstance);
    }

    /**
     * Any UNRECOGNIZED in values makes getNumber throw partway through the loop.
     */
    public DeviceStatusReportBuilder addAllDeviceStatuses(Iterable<? extends DeviceStatus> values) {
        copyOnWrite();
        instance.addAllDeviceStatuses(values);
        return this;
    }

    public DeviceStatusReportBuilder addAllDeviceInfo(Iterable<? extends app.deviceinfo.DeviceInfo> values) {
        copyOnWrite();
        instance.addAllDeviceInfo(values);
        return this;
    }
}
