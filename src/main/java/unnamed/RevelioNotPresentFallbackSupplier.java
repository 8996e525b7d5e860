/*
 * Shared stateless supplier that creates a fresh RuntimeException reporting revelio as not
 * present.
 */
package unnamed;

import java.util.function.Supplier;

final class RevelioNotPresentFallbackSupplier implements Supplier {

  static final Supplier INSTANCE = new RevelioNotPresentFallbackSupplier();

  private RevelioNotPresentFallbackSupplier() {
  }

  @Override
  public final Object get() {
    // The exception is returned, not thrown, so the caller decides whether to throw it.
    return new RuntimeException("revelio not present");
  }
}
