package unnamed;

import java.nio.MappedByteBuffer;

/** The bytes of a machine learning model, mapped read-only from the app's assets. */
public final class ModelBuffer {
  public final MappedByteBuffer buffer;

  public ModelBuffer(MappedByteBuffer buffer) {
    this.buffer = buffer;
  }
}
