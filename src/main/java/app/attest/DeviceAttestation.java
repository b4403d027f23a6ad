package app.attest;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceAttestation extends GeneratedMessageLite<DeviceAttestation, DeviceAttestationBuilder> implements MessageLiteOrBuilder {

    private DeviceAttestation() {}

    private int bitField0_;

    // Static entry points used by the builder to reach the private mutators.
    public static void access$200(DeviceAttestation attestation, AttestRequest value) {
        attestation.mergeDeviceAttestationData(value);
    }

    public static void access$300(DeviceAttestation attestation) {
        attestation.clearDeviceAttestationData();
    }

        public static final int DEVICE_ATTESTATION_DATA_FIELD_NUMBER = 1;
      private AttestRequest deviceAttestationData_;
    
          
          public AttestRequest getDeviceAttestationData() {
              return deviceAttestationData_ == null ? AttestRequest.getDefaultInstance() : deviceAttestationData_;
          }
    
          public final void setDeviceAttestationData(AttestRequest value) {
              value.getClass();
              deviceAttestationData_ = value;
              bitField0_ |= 0x00000001;
          }

          private void mergeDeviceAttestationData(AttestRequest value) {
              value.getClass();
              if (deviceAttestationData_ != null && deviceAttestationData_ != AttestRequest.getDefaultInstance()) {
                  AttestRequestBuilder builder = AttestRequest.newBuilder(deviceAttestationData_);
                  builder.mergeFrom(value);
                  deviceAttestationData_ = builder.buildPartial();
              } else {
                  deviceAttestationData_ = value;
              }
              bitField0_ |= 0x00000001;
          }
    
          
          public boolean hasDeviceAttestationData() {
            return ((bitField0_ & 0x00000001) != 0);
          }
    
    
          private void clearDeviceAttestationData() {  
              deviceAttestationData_ = null;
              bitField0_ = (bitField0_ & ~0x00000001);
          }

      
          public static DeviceAttestation parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
          public static DeviceAttestation parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static DeviceAttestation parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
            public static DeviceAttestation parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static DeviceAttestation parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
              }
            public static DeviceAttestation parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
              }
              public static DeviceAttestation parseFrom(InputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
              }
            public static DeviceAttestation parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
              public static DeviceAttestation parseDelimitedFrom(InputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
              }
            public static DeviceAttestation parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
              public static DeviceAttestation parseFrom(
              CodedInputStream input)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
              }
            public static DeviceAttestation parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
              return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
              }
  
    public static DeviceAttestationBuilder newBuilder() {
        return (DeviceAttestationBuilder) DEFAULT_INSTANCE.createBuilder();
                }
    public static DeviceAttestationBuilder newBuilder(DeviceAttestation prototype) {
        return (DeviceAttestationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

    // Dispatched by the ordinal of the runtime's method selector.
    @Override
      public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"bitField0_", "deviceAttestationData_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", fields);
            }
            case 3:
                return new DeviceAttestation();
            case 4:
                return new DeviceAttestationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                  synchronized (DeviceAttestation.class) {
                    parser = PARSER;
                    if (parser == null) {
                      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceAttestation>(DEFAULT_INSTANCE);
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
    
  
  private static final DeviceAttestation DEFAULT_INSTANCE;
  static {
    DeviceAttestation defaultInstance = new DeviceAttestation();
                             DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        DeviceAttestation.class, defaultInstance);
  }

  public static DeviceAttestation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
