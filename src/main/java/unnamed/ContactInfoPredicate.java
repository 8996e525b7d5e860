package unnamed;

import java.util.function.Predicate;

/**
 * Matches calls that are non-null and that CallStateUtil reports as dialing; null entries return
 * false.
 */
final class ContactInfoPredicate implements Predicate {
  
  static final Predicate INSTANCE = new ContactInfoPredicate();

  private ContactInfoPredicate() {}
  
  @Override
  public boolean test(Object object) {
    DialerCall call = (DialerCall) object;
    return call != null && CallStateUtil.isCallDialing(call);
  }
}
