package unnamed;

import java.util.Set;

/**
 * The per-call component of a call scope, as the call scope registry uses it: what registers
 * with the call when its scope is made, the listeners told that the scope was added, and what
 * is released when the scope goes away.
 */
public interface CallScopeComponent {
  /** Registered with the call when its scope is made (each is a {@link CallRegistrable}). */
  Set<CallRegistrable> getCallActions();

  /** The {@link CallScopeListener}s of the scope. */
  FeatureSetProvider getHoldProvider();

  /** What the scope releases when it is removed (each is a {@link CallScopeCleanup}). */
  FeatureSetProvider<CallScopeCleanup> getMuteProvider();
}
