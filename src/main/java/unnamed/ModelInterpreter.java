package unnamed;

import java.nio.MappedByteBuffer;

import org.tensorflow.lite.NativeInterpreterWrapper;

/**
 * Stand-in for TensorFlow Lite's interpreter of the embedding spam model, made from the model's
 * bytes. No model engine runs in this build: its native wrapper holds the model's one input, a
 * [1][42][513] power spectrogram, and its one output, a [1][96] embedding (see
 * {@link NativeInterpreterWrapper}).
 */
public final class ModelInterpreter {
  public final MappedByteBuffer model;
  /** Null once the interpreter is closed. */
  public NativeInterpreterWrapper nativeWrapper;

  public ModelInterpreter(MappedByteBuffer model) {
    this.model = model;
    this.nativeWrapper =
        new NativeInterpreterWrapper(new int[][] {{1, 42, 513}}, new int[][] {{1, 96}});
  }

  public void close() {
    nativeWrapper = null;
  }
}
