/*
 * Supplies the exception thrown when the stage before the downlink tee delivers no call audio.
 */
package unnamed;

import java.util.function.Supplier;

final class MissingCallAudioSupplier implements Supplier {
  static final Supplier INSTANCE = new MissingCallAudioSupplier();

  private MissingCallAudioSupplier() {}

  @Override
  public final Object get() {
    return new RuntimeException("Active call audio not available.");
  }
}
