package org.tensorflow.lite;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TensorFlow Lite's tensor: an array of numbers of one type and shape, kept in a
 * direct buffer. The static methods take the tensor's handle, as the native ones do. Members keep
 * the short names the callers use.
 */
public final class Tensor {

  private static final List<Tensor> HANDLES = new ArrayList<>();

  /** This tensor's handle. */
  public final long a;
  /** Its shape. */
  public int[] b;
  /** Its element type: FLOAT32, INT32, INT64 or UINT8. */
  public final String c;
  private final String name;
  private ByteBuffer data;

  public Tensor(String name, String dataType, int[] shape) {
    synchronized (HANDLES) {
      HANDLES.add(this);
      this.a = HANDLES.size() - 1;
    }
    this.name = name;
    this.c = dataType;
    resize(shape);
  }

  private static Tensor of(long handle) {
    synchronized (HANDLES) {
      return HANDLES.get((int) handle);
    }
  }

  /** The tensor at {@code tensorIndex} among the outputs of the interpreter {@code interpreterHandle}. */
  public static Tensor a(long interpreterHandle, int tensorIndex) {
    return NativeInterpreterWrapper.of(interpreterHandle).d[tensorIndex];
  }

  void resize(int[] shape) {
    b = shape.clone();
    int count = 1;
    for (int dimension : shape) {
      count *= dimension;
    }
    data = ByteBuffer.allocateDirect(count * elementSize()).order(ByteOrder.nativeOrder());
  }

  private int elementSize() {
    return "INT64".equals(c) ? 8 : "UINT8".equals(c) ? 1 : 4;
  }

  /** This stand-in binds no tensor to a delegate's buffer. */
  public static boolean hasDelegateBufferHandle(long handle) {
    return false;
  }

  public static void writeDirectBuffer(long handle, Buffer source) {
    ByteBuffer target = of(handle).j();
    if (source instanceof ByteBuffer) {
      target.put(((ByteBuffer) source).duplicate());
    } else if (source instanceof java.nio.FloatBuffer) {
      target.asFloatBuffer().put(((java.nio.FloatBuffer) source).duplicate());
    } else if (source instanceof java.nio.IntBuffer) {
      target.asIntBuffer().put(((java.nio.IntBuffer) source).duplicate());
    } else if (source instanceof java.nio.LongBuffer) {
      target.asLongBuffer().put(((java.nio.LongBuffer) source).duplicate());
    }
  }

  public static void writeMultiDimensionalArray(long handle, Object array) {
    Tensor tensor = of(handle);
    copy(array, tensor.j(), tensor.c, true);
  }

  public static void writeScalar(long handle, Object value) {
    Tensor tensor = of(handle);
    copy(value, tensor.j(), tensor.c, true);
  }

  public static void readMultiDimensionalArray(long handle, Object array) {
    Tensor tensor = of(handle);
    copy(array, tensor.j(), tensor.c, false);
  }

  /** Copies between a Java array (or boxed scalar) and the buffer, in row-major order. */
  private static Object copy(Object value, ByteBuffer buffer, String type, boolean write) {
    if (value != null && value.getClass().isArray()
        && value.getClass().getComponentType().isArray()) {
      for (int i = 0; i < Array.getLength(value); i++) {
        copy(Array.get(value, i), buffer, type, write);
      }
      return value;
    }
    if (value instanceof float[]) {
      float[] values = (float[]) value;
      for (int i = 0; i < values.length; i++) {
        if (write) buffer.putFloat(values[i]); else values[i] = buffer.getFloat();
      }
    } else if (value instanceof int[]) {
      int[] values = (int[]) value;
      for (int i = 0; i < values.length; i++) {
        if (write) buffer.putInt(values[i]); else values[i] = buffer.getInt();
      }
    } else if (value instanceof long[]) {
      long[] values = (long[]) value;
      for (int i = 0; i < values.length; i++) {
        if (write) buffer.putLong(values[i]); else values[i] = buffer.getLong();
      }
    } else if (value instanceof byte[]) {
      byte[] values = (byte[]) value;
      if (write) buffer.put(values); else buffer.get(values);
    } else if (value instanceof Float && write) {
      buffer.putFloat((Float) value);
    } else if (value instanceof Integer && write) {
      buffer.putInt((Integer) value);
    } else if (value instanceof Long && write) {
      buffer.putLong((Long) value);
    }
    return value;
  }

  /** Throws when {@code value}'s element type is not this tensor's. */
  public void i(Object value) {
    Class<?> type = value.getClass();
    while (type.isArray()) {
      type = type.getComponentType();
    }
    String javaType = type == float.class || type == Float.class ? "FLOAT32"
        : type == int.class || type == Integer.class ? "INT32"
        : type == long.class || type == Long.class ? "INT64"
        : type == byte.class || type == Byte.class ? "UINT8" : type.getName();
    if (!javaType.equals(c) && !(value instanceof Buffer)) {
      throw new IllegalArgumentException(String.format(
          "Cannot convert between a TensorFlowLite tensor with type %s and a Java object of type %s.",
          c, javaType));
    }
  }

  /** The shape of a Java array (empty for a scalar). */
  public int[] f(Object value) {
    List<Integer> shape = new ArrayList<>();
    Object level = value;
    while (level != null && level.getClass().isArray()) {
      int length = Array.getLength(level);
      shape.add(length);
      level = length > 0 ? Array.get(level, 0) : null;
    }
    int[] result = new int[shape.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = shape.get(i);
    }
    return result;
  }

  /** The number of bytes the tensor holds. */
  public int c() {
    return data.capacity();
  }

  /** The tensor's name, for messages. */
  public String d() {
    return name;
  }

  /** Refreshes the cached shape; the stand-in's shape is always current. */
  public void e() {}

  /** The tensor's data, from its start. */
  public ByteBuffer j() {
    return data.duplicate().order(ByteOrder.nativeOrder()).rewind();
  }

  @Override
  public String toString() {
    return name;
  }
}
