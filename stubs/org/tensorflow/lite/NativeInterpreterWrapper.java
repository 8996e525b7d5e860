package org.tensorflow.lite;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TensorFlow Lite's native interpreter. No model engine runs in this build: the
 * interpreter keeps its input and output tensors, resizes and allocates them, and a run leaves
 * the outputs as they are (zero until something is written to them). Members keep the short names
 * the callers use; the static methods take the handles as the native ones do.
 */
public final class NativeInterpreterWrapper {

  private static final List<NativeInterpreterWrapper> HANDLES = new ArrayList<>();

  /** Error reporter handle. */
  public final long a;
  /** Interpreter handle. */
  public final long b;
  /** Input tensors. */
  public final Tensor[] c;
  /** Output tensors. */
  public final Tensor[] d;
  /** Whether the tensors are allocated. */
  public boolean e;
  public long inferenceDurationNanoseconds = -1;

  /** An interpreter with float inputs and outputs of the given shapes. */
  public NativeInterpreterWrapper(int[][] inputShapes, int[][] outputShapes) {
    synchronized (HANDLES) {
      HANDLES.add(this);
      this.b = HANDLES.size() - 1;
    }
    this.a = b;
    c = new Tensor[inputShapes.length];
    for (int i = 0; i < c.length; i++) {
      c[i] = new Tensor("input" + i, "FLOAT32", inputShapes[i]);
    }
    d = new Tensor[outputShapes.length];
    for (int i = 0; i < d.length; i++) {
      d[i] = new Tensor("output" + i, "FLOAT32", outputShapes[i]);
    }
  }

  static NativeInterpreterWrapper of(long interpreterHandle) {
    synchronized (HANDLES) {
      return HANDLES.get((int) interpreterHandle);
    }
  }

  /** The input tensor at {@code index}. */
  public Tensor a(int index) {
    if (index < 0 || index >= c.length) {
      throw new IllegalArgumentException("Invalid input Tensor index: " + index);
    }
    return c[index];
  }

  /** Gives the input a new shape; true when the shape changed. */
  public static boolean resizeInput(
      long interpreterHandle, long errorHandle, int inputIndex, int[] shape, boolean strict) {
    Tensor tensor = of(interpreterHandle).c[inputIndex];
    if (java.util.Arrays.equals(tensor.b, shape)) {
      return false;
    }
    tensor.resize(shape);
    return true;
  }

  public static void allocateTensors(long interpreterHandle, long errorHandle) {
    of(interpreterHandle).e = true;
  }

  /** Runs the model: without an engine, the outputs keep their values. */
  public static void run(long interpreterHandle, long errorHandle) {
    if (!of(interpreterHandle).e) {
      throw new IllegalStateException("Tensors are not allocated.");
    }
  }

  public static int getOutputTensorIndex(long interpreterHandle, int outputIndex) {
    return outputIndex;
  }
}
