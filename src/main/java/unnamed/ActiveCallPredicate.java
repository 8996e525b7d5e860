/*
 * Matches calls that are non-null and report isReady; null entries return false instead of
 * throwing.
 */
package unnamed;

import java.util.function.Predicate;

final class ActiveCallPredicate implements Predicate {
  
  static final Predicate INSTANCE = new ActiveCallPredicate();

  private ActiveCallPredicate() {}
  
  @Override
  public boolean test(Object object) {
    DialerCall call = (DialerCall) object;
    return call != null && call.isReady();
  }
}
