package unnamed;

import java.util.Optional;

/** The call scopes of the current calls, by call id, and which of them is primary. */
public interface CallRegistry {

  ImmutableSet<ComponentHolder> getAllCallScopes();

  Optional<ComponentHolder> getPrimaryCallScope();

  Optional<ComponentHolder> getSecondaryCallScope();

  ImmutableSet<ComponentHolder> getCallScopesMatching(CallState state);

  boolean canUseCallScopes();

  void removeCallScope(String callId);

  Optional<ComponentHolder> getCallScope(String callId);

  void setLegacyPrimaryCall(String callId);
}
