package unnamed;

import java.util.function.Supplier;

/** Supplies the exception for trying to show an unavailable business match. */
final class ExceptionSupplier implements Supplier {

  /**
   * A single shared instance; every get call builds a new exception.
   */
  static final Supplier exceptionSupplier = new ExceptionSupplier();

  private ExceptionSupplier() {}

  @Override
  public Object get() {
    return new IllegalStateException("trying to show unavailable business match");
  }
}
