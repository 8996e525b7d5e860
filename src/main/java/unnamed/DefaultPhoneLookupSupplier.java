/*
 * Singleton fallback for PhoneLookupCallback that gives the default callee id message when a
 * call's intent carries no caller info.
 */
package unnamed;

import java.util.function.Supplier;

/** Supplies the default callee id message. */
final class DefaultPhoneLookupSupplier implements Supplier<CalleeIdMessage> {
  static final Supplier<CalleeIdMessage> INSTANCE = new DefaultPhoneLookupSupplier();

  private DefaultPhoneLookupSupplier() {}

  @Override
  public CalleeIdMessage get() {
    return CalleeIdMessage.DEFAULT_INSTANCE;
  }
}
