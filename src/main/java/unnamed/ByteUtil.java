package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Static helpers for bytes. */
public final class ByteUtil {

  private ByteUtil() {}

  /** Returns the values as an unmodifiable list. */
  public static List<Byte> d(byte[] values) {
    List<Byte> list = new ArrayList<>(values.length);
    for (byte value : values) {
      list.add(value);
    }
    return Collections.unmodifiableList(list);
  }
}
