package unnamed;

import java.util.function.Supplier;

/** Gives the empty callee info, for a call whose intent carries none. */
final class NullContactProvider implements Supplier {
  static final Supplier INSTANCE = new NullContactProvider();

  private NullContactProvider() {}

  @Override
  public Object get() {
    return CalleeIdMessage.DEFAULT_INSTANCE;
  }
}
