/*
 * A named handle from InCallUiLockRegistry; release removes it from the registry's lock map and,
 * once the map is empty, notifies the registry's change notifier that all locks are gone.
 */
package unnamed;

public final class InCallUiLock {
  private final InCallUiLockRegistry registry;
  private final String name;

  public InCallUiLock(InCallUiLockRegistry registry, String name) {
      this.registry = registry;
      this.name = name;
  }

  public final void release() {
    InCallUiLockRegistry registry = this.registry;
    LogBuilder releasingLog = (LogBuilder) InCallUiLockRegistry.LOGGER.atDebug();
    releasingLog.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "release", 59, "InCallUiLockRegistry.java");
    releasingLog.log("releasing %s", this);
    // Keyed by this instance, which does not override equals or hashCode, so two locks with the
    // same name stay separate entries.
    registry.locks.remove(this);
    if (!registry.hasLocks()) {
      LogBuilder releasedLog = (LogBuilder) InCallUiLockRegistry.LOGGER.atDebug();
      releasedLog.withLogSite("com/android/dialer/incall/lock/InCallUiLockRegistry", "release", 62, "InCallUiLockRegistry.java");
      releasedLog.log("all locks released");
      registry.futures.notifyChange(Futures.immediateFuture(null), InCallUiLockRegistry.DEBUG_TAG);
    }
  }

  @Override
  public final String toString() {
      String areCoordsSet = this.name;
      return new StringBuilder(areCoordsSet.length() +14).append("InCallUiLock[").append(areCoordsSet).append("]").toString();
  }
}
