package unnamed;

import android.os.Build;
import android.util.ArrayMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps track of the call scopes of the current calls, and of which of them are the primary and
 * the secondary one.
 */
public final class CallScopesImpl implements CallRegistry {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/core/callscope/CallScopesImpl");

  /**
   * Keyed by the id from callIdProvider. InCallServicePeerImpl.onCallAdded adds entries and
   * removeCallScope removes them.
   */
  public final Map<String, ComponentHolder> callScopes = new ArrayMap<>();
  /**
   * When present, this takes precedence over the primary calculated from active scopes. Change it
   * through setLegacyPrimaryCallScope so listeners get an update.
   */
  private final AtomicReference<Optional<ComponentHolder>> legacyPrimaryScope =
      new AtomicReference<>(Optional.empty());
  /**
   * Holds a primary call id that was set before its scope was registered. onCallAdded consumes it
   * when that id arrives.
   */
  public final AtomicReference<Optional<String>> pendingLegacyPrimaryCallId =
      new AtomicReference<>(Optional.empty());

  public final BindingProvider callScopeBuilderProvider;
  public final InCallUpdatePropagatorImpl updatePropagator;
  public final CallIdGenerator callIdProvider;
  private final BindingProvider callScopeListenersProvider;

  public CallScopesImpl(
      BindingProvider callScopeBuilderProvi,
      InCallUpdatePropagatorImpl updatePropagato,
      CallIdGenerator callIdProvide,
      BindingProvider callScopeListenersProvi) {
    this.callScopeBuilderProvider = callScopeBuilderProvi;
    this.updatePropagator = updatePropagato;
    this.callIdProvider = callIdProvide;
    this.callScopeListenersProvider = callScopeListenersProvi;
  }

  /** @return all registered call scopes. */
  @Override
  public final ImmutableSet<ComponentHolder> getAllCallScopes() {
    return ImmutableSet.copyOf(callScopes.values());
  }

  /**
   * Returns the primary call scope if it exists.
   *
   * <p>if legacy primary call scope is available, return it; otherwise, return calculated primary
   * call scope.
   *
   * <p>if both don't exist, return empty();
   */
  @Override
  public final Optional<ComponentHolder> getPrimaryCallScope() {
    ImmutableList<ComponentHolder> activeCalls = getActiveCallScopes().asList();
    // The legacy primary always wins. A mismatch with the calculated primary is only logged, not
    // corrected.
    if (legacyPrimaryScope.get().isPresent()) {
      Optional<ComponentHolder> calculatePrimary = CallScopeUtil.primaryComponent(activeCalls);
      if (!legacyPrimaryScope.get().equals(calculatePrimary)) {
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/android/dialer/incall/core/callscope/CallScopesImpl",
                "getPrimaryCallScope",
                94,
                "CallScopesImpl.java")
            .log(
                "legacy:%s tidepods: %s",
                legacyPrimaryScope
                    .get()
                    .map(LegacyCallIdFunction.instance)
                    .orElse("empty"),
                calculatePrimary
                    .map(LegacyCallIdFunction.instance)
                    .orElse("empty"));
      }
      return legacyPrimaryScope.get();
    }

    return CallScopeUtil.primaryComponent(activeCalls);
  }

  /**
   * Returns the secondary call scope if at least two active call scopes exist: the first ordered
   * call scope that is not the primary one.
   */
  @Override
  public final Optional<ComponentHolder> getSecondaryCallScope() {
    // Fewer than two active scopes gives no secondary, even when a primary exists.
    ImmutableList<ComponentHolder> activeCalls = getActiveCallScopes().asList();
    Optional<ComponentHolder> primary = getPrimaryCallScope();
    if (activeCalls.size() < 2) {
      return Optional.empty();
    }
    List<ComponentHolder> sortedByTime = CallScopeUtil.orderedComponents(activeCalls);
    // Without a primary, the second scope in time order is used. Index 1 exists because at least
    // two scopes were checked above.
    if (primary.isPresent()) {
      for (ComponentHolder callScope : sortedByTime) {
        if (!callScope.equals(primary.get())) {
          return Optional.of(callScope);
        }
      }
      return Optional.empty();
    } else {
      // get the second call scope by ordering
      return Optional.of(sortedByTime.get(1));
    }
  }

  /** Returns all the registered call scopes matching the given call state. */
  @Override
  public final ImmutableSet<ComponentHolder> getCallScopesMatching(CallState state) {
    return (ImmutableSet<ComponentHolder>) getAllCallScopes()
            .stream()
            .filter(new CallStateFilter(state))
            .collect(CollectorUtils.MULTIMAP_COLLECTOR);
  }

  /**
   * Return if we can use the tidepods FTUX and multicall experiences.
   *
   * <p>Requires O or later.
   */
  @Override
  public final boolean canUseCallScopes() {
    // Below O this is false whatever scopes are registered.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return false;
    }

    // This is false when no call scope is registered.
    return getAllCallScopes().stream().anyMatch(CallScopeSupportedPredicate.instance);
  }

  @Override
  public final void removeCallScope(String callId) {
    // The scope's resources are released before it leaves the map. An unknown id only removes
    // nothing.
    ComponentHolder callScope = callScopes.get(callId);
    if (callScope != null) {
      callScope
          .get(CallScopeComponent.class)
          .getMuteProvider()
          .getFeatures()
          .forEach(CallScopeCleanup::release);
    }
    callScopes.remove(callId);

    // This check also runs for an unknown id, so listeners are notified again whenever the map is
    // already empty.
    if (callScopes.isEmpty()) {
      // Notify the listeners once no call scope is left
      ((Set) callScopeListenersProvider.a()).forEach(CallScopesEmptyNotifier.instance);
    }
  }

  /**
   * Returns the call scope registered for the given call ID.
   *
   * @param callId to search CallScope for
   * @return Optional CallScope
   */
  @Override
  public final Optional<ComponentHolder> getCallScope(String callId) {
    return Optional.ofNullable(callScopes.get(callId));
  }

  /** Sets the legacy primary call scope from the given call id, or clears it if the id is null. */
  @Override
  public final void setLegacyPrimaryCall(String callId) {
    // Clearing leaves any pending call id in place.
    if (callId == null) {
      setLegacyPrimaryCallScope(Optional.empty());
    } else {
      ComponentHolder primaryCallScope = callScopes.get(callId);
      // An unregistered id clears the current legacy primary and becomes the pending id. A newer
      // id replaces an older pending one.
      if (primaryCallScope == null) {
        logger
            .atInfo()
            .withInjectedLogSite(
                "com/android/dialer/incall/core/callscope/CallScopesImpl",
                "setLegacyPrimaryCall",
                214,
                "CallScopesImpl.java")
            .log("Primary call %s is not registered to CallScopes", callId);
        setLegacyPrimaryCallScope(Optional.empty());
        // Record the primary call id that is not registered yet, so that its call scope becomes
        // the primary one once the call is added.
        pendingLegacyPrimaryCallId.set(Optional.of(callId));
      } else {
        setLegacyPrimaryCallScope(Optional.of(primaryCallScope));
      }
    }
  }

  /** @return the registered call scopes that pass the active call scope filter */
  public final ImmutableSet<ComponentHolder> getActiveCallScopes() {
    // This is a snapshot. Later map changes do not affect the returned set.
    return ImmutableSet.copyOf(
        (Collection)
            callScopes
                .values()
                .stream()
                .filter(ActiveCallScopePredicate.instance)
                .collect(CollectorUtils.MULTIMAP_COLLECTOR));
  }

  public final void setLegacyPrimaryCallScope(Optional<ComponentHolder> legacyPrimary) {
    // The old value is compared with the new one, so setting the same value twice propagates only
    // once.
    if (!legacyPrimaryScope.getAndSet(legacyPrimary).equals(legacyPrimary)) {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/incall/core/callscope/CallScopesImpl",
              "setLegacyPrimaryCallScope",
              225,
              "CallScopesImpl.java")
          .log(
              "Legacy primary call set as %s",
              legacyPrimary.map(LegacyCallIdFunction.instance).orElse("empty"));
      updatePropagator.propagate(Futures.<Void>immediateFuture(null));
    }
  }
}
