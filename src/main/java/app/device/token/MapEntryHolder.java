package app.device.token;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Only holds a constant; being abstract, it cannot be instantiated directly.
 */
public abstract class MapEntryHolder {
  // Default entry with a string key type and a bytes value type.
  public static final MapEntryLite<String, ByteString> STRING_BYTES_DEFAULT_ENTRY =
          MapEntryLite.newDefaultInstance(
                  WireFormat.FieldType.STRING, "",
                  WireFormat.FieldType.BYTES,
                  ByteString.EMPTY);
}
