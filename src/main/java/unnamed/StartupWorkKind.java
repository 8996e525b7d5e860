package unnamed;

/** The kinds of startup work that the app's startup tasks are keyed by (SwitchingProvider id 13). */
public enum StartupWorkKind {
  STARTUP_LISTENERS,
  LOGGING,
  PRIMES_STARTUP,
  UNCAUGHT_EXCEPTION_HANDLER
}
