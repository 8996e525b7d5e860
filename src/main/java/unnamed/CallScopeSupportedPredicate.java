package unnamed;

import android.telecom.Call;

import java.util.function.Predicate;

/** Passes the call scopes that the new in-call screens can show: those of calls on this device. */
final class CallScopeSupportedPredicate implements Predicate {
  static final CallScopeSupportedPredicate instance = new CallScopeSupportedPredicate();

  private CallScopeSupportedPredicate() {}

  @Override
  public boolean test(Object scope) {
    Call call = CallScopeUtil.callOf((ComponentHolder) scope);
    return !call.getDetails().hasProperty(Call.Details.PROPERTY_IS_EXTERNAL_CALL);
  }
}
