package app.device.token;

import com.google.protobuf.ByteString;
import com.google.protobuf.p1_2;
import com.google.protobuf.r0_2;

/**
 * Only holds a constant; being abstract, it cannot be instantiated directly.
 */
public abstract class MapEntryHolder {
  // Default entry with a string key type and a bytes value type.
  public static final r0_2 STRING_BYTES_DEFAULT_ENTRY =
          new r0_2(
                  p1_2.STRING,
                  p1_2.BYTES,
                  ByteString.EMPTY);
}
