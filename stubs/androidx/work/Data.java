/*
 * Holds a worker's input as an unmodifiable copy of a map, with a check on its serialized size and
 * helpers that box primitive arrays.
 */
package androidx.work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.work.Data: the small key-value input and output of a worker. Values are
 * scalars, strings and their arrays; the whole must stay under 10240 bytes when serialized.
 */
public class Data {
  public static final int MAX_DATA_BYTES = 10240;
  /** The values by key. */
  public final Map<String, Object> values;

  public Data(Map map) {
    this.values = Collections.unmodifiableMap(new HashMap<String, Object>(map));
  }

  @Override
  public boolean equals(Object other) {
    // Array values compare by reference here through Map.equals, unlike WorkManager's Data, which
    // compares array contents.
    return other instanceof Data && values.equals(((Data) other).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  /** The string under the key, or null. */
  public String getString(String key) {
    Object value = values.get(key);
    return value instanceof String ? (String) value : null;
  }

  /** Throws when the data is too large to hand to a worker. */
  public static byte[] validate(Data data) {
    try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeInt(data.values.size());
      for (Map.Entry<String, Object> entry : data.values.entrySet()) {
        out.writeUTF(entry.getKey());
        out.writeObject(entry.getValue());
      }
      out.flush();
      if (bytes.size() > MAX_DATA_BYTES) {
        throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
      }
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Boolean[] boxBooleans(boolean[] array) {
    Boolean[] boxed = new Boolean[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }

  public static Byte[] boxBytes(byte[] array) {
    Byte[] boxed = new Byte[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }

  public static Integer[] boxInts(int[] array) {
    Integer[] boxed = new Integer[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }

  public static Long[] boxLongs(long[] array) {
    Long[] boxed = new Long[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }

  public static Float[] boxFloats(float[] array) {
    Float[] boxed = new Float[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }

  public static Double[] boxDoubles(double[] array) {
    Double[] boxed = new Double[array.length];
    for (int i = 0; i < array.length; i++) {
      boxed[i] = array[i];
    }
    return boxed;
  }
}
