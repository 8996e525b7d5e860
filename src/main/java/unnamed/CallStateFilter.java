package unnamed;

import java.util.function.Predicate;

/** Passes the call scopes whose call is in the given state. */
final class CallStateFilter implements Predicate {
  private final CallState state;

  CallStateFilter(CallState state) {
    this.state = state;
  }

  @Override
  public boolean test(Object scope) {
    return CallState.fromCode(CallScopeUtil.callOf((ComponentHolder) scope).getState()) == state;
  }
}
