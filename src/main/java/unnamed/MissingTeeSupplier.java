/*
 * Supplies the exception thrown when no audio tee arrives for reading.
 */
package unnamed;

import java.util.function.Supplier;

final class MissingTeeSupplier implements Supplier {
  static final Supplier INSTANCE = new MissingTeeSupplier();

  private MissingTeeSupplier() {}

  @Override
  public final Object get() {
    return new RuntimeException("Audio tee is not present.");
  }
}
