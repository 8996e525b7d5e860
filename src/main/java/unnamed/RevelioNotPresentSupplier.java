/*
 * Stateless singleton that supplies a new "revelio not present" RuntimeException on each get.
 */
package unnamed;

import java.util.function.Supplier;

final class RevelioNotPresentSupplier implements Supplier {

  static final Supplier INSTANCE = new RevelioNotPresentSupplier();

  private RevelioNotPresentSupplier() {
  }

  @Override
  public final Object get() {
    // A new instance on each call gives every caller its own stack trace.
    return new RuntimeException("revelio not present");
  }
}
