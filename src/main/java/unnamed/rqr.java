package unnamed;

import java.util.Set;

/** Makes account-scoped caches. */
public final class rqr {
  private rqr() {}

  /** A cache over the store for the given keys. */
  public static rqp b(Object store, Set keys, rqq options) {
    return new rqp(store, keys, options);
  }
}
