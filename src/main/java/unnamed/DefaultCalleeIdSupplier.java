package unnamed;

import java.util.function.Supplier;

/** Supplies the empty callee id, for calls that have none. */
final class DefaultCalleeIdSupplier implements Supplier<Object> {
  static final DefaultCalleeIdSupplier INSTANCE = new DefaultCalleeIdSupplier();

  private DefaultCalleeIdSupplier() {}

  @Override
  public Object get() {
    return CalleeIdMessage.DEFAULT_INSTANCE;
  }
}
