package unnamed;

import java.util.function.Predicate;

/** Passes the call scopes whose call has not ended (is not disconnecting or disconnected). */
final class ActiveCallScopePredicate implements Predicate {
  static final ActiveCallScopePredicate instance = new ActiveCallScopePredicate();

  private ActiveCallScopePredicate() {}

  @Override
  public boolean test(Object scope) {
    CallState state =
        CallState.fromCode(CallScopeUtil.callOf((ComponentHolder) scope).getState());
    return state != CallState.DISCONNECTED && state != CallState.DISCONNECTING;
  }
}
