package unnamed;

import java.util.function.Predicate;

/**
 * Matches calls that are non-null and whose isCancelled returns true; null entries return false.
 */
final class VideoCallPredicate implements Predicate {
  
  static final Predicate INSTANCE = new VideoCallPredicate();

  private VideoCallPredicate() {}
  
  @Override
  public boolean test(Object object) {
    DialerCall call = (DialerCall) object;
    return call != null && call.isCancelled();
  }
}
