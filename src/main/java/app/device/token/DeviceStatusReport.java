package app.device.token;

import app.deviceinfo.DeviceInfo;
import app.deviceinfo.DeviceInfoOrBuilder;
import converter.DeviceStatusConverter;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * <pre>
 * A device status report contains all reported statuses and
 * device information.
 * </pre>
 */
public final class DeviceStatusReport extends
        GeneratedMessageLite<DeviceStatusReport, DeviceStatusReportBuilder> implements
        MessageLiteOrBuilder {
    private DeviceStatusReport() {
        deviceStatuses_ = emptyIntList();
        deviceInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     * List of device statuses.
     * </pre>
     *
     * @return A list containing the deviceStatuses.
     */
    public List<DeviceStatus> getDeviceStatusesList() {
        return new Internal.ListAdapter<Integer, DeviceStatus>(deviceStatuses_, deviceStatuses_converter_);
    }
    /**
     * <pre>
     * List of device statuses.
     * </pre>
     *
     * @return The count of deviceStatuses.
     */
    public int getDeviceStatusesCount() {
        return deviceStatuses_.size();
    }
    /**
     * <pre>
     * List of device statuses.
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The deviceStatuses at the given index.
     */
    public DeviceStatus getDeviceStatuses(int index) {
        DeviceStatus result = DeviceStatus.forNumber(deviceStatuses_.getInt(index));
        return result == null ? DeviceStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * List of device statuses.
     * </pre>
     *
     * @return A list containing the enum numeric values on the wire for deviceStatuses.
     */
    public List<Integer>
    getDeviceStatusesValueList() {
        return deviceStatuses_;
    }
    /**
     * <pre>
     * List of device statuses.
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire for deviceStatuses at the given index.
     */
    public int getDeviceStatusesValue(int index) {
        return deviceStatuses_.getInt(index);
    }
    private int deviceStatusesMemoizedSerializedSize;

    private void ensureDeviceStatusesIsMutable() {
        Internal.IntList tmp = deviceStatuses_;
        if (!tmp.isModifiable()) {
            deviceStatuses_ =
                    mutableCopy(tmp);
        }
    }

    private void setDeviceStatuses(
            int index, DeviceStatus value) {
        value.getClass();
        ensureDeviceStatusesIsMutable();
        deviceStatuses_.setInt(index, value.getNumber());
    }
    private void setDeviceStatusesValue(
            int index, int value) {
        ensureDeviceStatusesIsMutable();
        deviceStatuses_.setInt(index, value);
    }
    private void addDeviceStatuses(DeviceStatus value) {
        value.getClass();
        ensureDeviceStatusesIsMutable();
        deviceStatuses_.addInt(value.getNumber());
    }
    private void addDeviceStatusesValue(int value) {
        ensureDeviceStatusesIsMutable();
        deviceStatuses_.addInt(value);
    }
    public final void addAllDeviceStatuses(
            Iterable<? extends DeviceStatus> values) {
        ensureDeviceStatusesIsMutable();
        for (DeviceStatus value : values) {
            deviceStatuses_.addInt(value.getNumber());
        }
    }
    private void addAllDeviceStatusesValue(
            Iterable<Integer> values) {
        ensureDeviceStatusesIsMutable();
        for (int value : values) {
            deviceStatuses_.addInt(value);
        }
    }
    private void clearDeviceStatuses() {
        deviceStatuses_ = emptyIntList();
    }
    public static final int DEVICE_STATUSES_FIELD_NUMBER = 1;
    private Internal.IntList deviceStatuses_;
    // Converter used by getDeviceStatusesList() to turn the stored numbers into statuses.
    private static final Internal.ListAdapter.Converter<
            Integer, DeviceStatus> deviceStatuses_converter_ =
            new DeviceStatusConverter();


    /**
     * <pre>
     * List of device information
     * </pre>
     */
    public List<DeviceInfo> getDeviceInfoList() {
        return deviceInfo_;
    }
    /**
     * <pre>
     * List of device information
     * </pre>
     */
    public List<? extends DeviceInfoOrBuilder>
    getDeviceInfoOrBuilderList() {
        return deviceInfo_;
    }
    /**
     * <pre>
     * List of device information
     * </pre>
     */
    public int getDeviceInfoCount() {
        return deviceInfo_.size();
    }
    /**
     * <pre>
     * List of device information
     * </pre>
     */
    public DeviceInfo getDeviceInfo(int index) {
        return deviceInfo_.get(index);
    }
    /**
     * <pre>
     * List of device information
     * </pre>
     */
    public DeviceInfoOrBuilder getDeviceInfoOrBuilder(
            int index) {
        return deviceInfo_.get(index);
    }
    private void ensureDeviceInfoIsMutable() {
        Internal.ProtobufList<DeviceInfo> tmp = deviceInfo_;
        if (!tmp.isModifiable()) {
            deviceInfo_ = mutableCopy(tmp);
        }
    }

    private void setDeviceInfo(
            int index, DeviceInfo value) {
        value.getClass();
        ensureDeviceInfoIsMutable();
        deviceInfo_.set(index, value);
    }
    private void addDeviceInfo(DeviceInfo value) {
        value.getClass();
        ensureDeviceInfoIsMutable();
        deviceInfo_.add(value);
    }
    private void addDeviceInfo(
            int index, DeviceInfo value) {
        value.getClass();
        ensureDeviceInfoIsMutable();
        deviceInfo_.add(index, value);
    }
    public final void addAllDeviceInfo(
            Iterable<? extends DeviceInfo> values) {
        ensureDeviceInfoIsMutable();
        AbstractMessageLite.addAll(
                values, deviceInfo_);
    }
    private void clearDeviceInfo() {
        deviceInfo_ = emptyProtobufList();
    }
    private void removeDeviceInfo(int index) {
        ensureDeviceInfoIsMutable();
        deviceInfo_.remove(index);
    }
    public static final int DEVICE_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<DeviceInfo> deviceInfo_;

    public static DeviceStatusReport parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStatusReport parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStatusReport parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStatusReport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStatusReport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceStatusReport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceStatusReport parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceStatusReport parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceStatusReport parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceStatusReport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceStatusReport parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceStatusReport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceStatusReportBuilder newBuilder() {
        return (DeviceStatusReportBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeviceStatusReportBuilder newBuilder(DeviceStatusReport prototype) {
        return (DeviceStatusReportBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        // Dispatches on the position of the requested operation.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "deviceStatuses_",
                        "deviceInfo_",
                        DeviceInfo.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001,\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new DeviceStatusReport();
            }
            case 4: {
                return new DeviceStatusReportBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<DeviceStatusReport> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStatusReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceStatusReport>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DeviceStatusReport DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DeviceStatusReport();
        GeneratedMessageLite.registerDefaultInstance(
                DeviceStatusReport.class, DEFAULT_INSTANCE);
    }

    public static DeviceStatusReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceStatusReport> PARSER;

    public static Parser<DeviceStatusReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
