/*
 * Keeps the future of the latest RTT configuration load so callers can read a configuration
 * synchronously. refresh starts a new load through the loader from the binding provider, clear
 * drops it, and get returns the result only once the load has finished successfully. Before
 * refresh, while loading, and after a failure, get returns UNSUPPORTED and logs the case; only the
 * before-refresh case also records a secondary event.
 */
package unnamed;

public final class RttConfigurationCache {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationCacheImpl");

  private final BindingProvider executor;
  private final ContactEventLogger dao;
  /**
   * Null until refresh and again after clear; each refresh replaces it with a new future, and
   * nothing here keeps the older one.
   */
  private ListenableFuture configurationFuture;

  public RttConfigurationCache(BindingProvider executor, ContactEventLogger dao) {
    configurationFuture = null;
    this.executor = executor;
    this.dao = dao;
  }

  public final void refresh() {
    // RttConfigurationWriter calls this after every successful settings write, so the cache
    // reloads the value that was just stored.
    configurationFuture = ((RttConfigurationLoaderImpl) executor.a()).getConfiguration();
  }

  /** Forgets the loaded configuration: until the next refresh, readers get UNSUPPORTED. */
  public final void clear() {
    configurationFuture = null;
  }

  public final RttConfiguration get() {
    ListenableFuture future = configurationFuture;
    // Example: calling get before any refresh logs at severe level, records
    // RTT_CONFIGURATION_CACHE_RETRIEVED_BEFORE_REFRESH and returns UNSUPPORTED.
    if (future == null) {
      logger
          .atSevere()
          .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationCacheImpl",
              "getCachedRttConfiguration", 47, "RttConfigurationCacheImpl.java")
          .q("RTT configuration refresh() must be called first; return UNSUPPORTED");
      dao.logSecondaryEvent(CallEventType.RTT_CONFIGURATION_CACHE_RETRIEVED_BEFORE_REFRESH);
      return RttConfiguration.UNSUPPORTED;
    }

    // A pending load is not waited on: the caller gets UNSUPPORTED now and the real value on a
    // later call after the future completes.
    if (!future.isDone()) {
      logger
          .atWarning()
          .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationCacheImpl",
              "getCachedRttConfiguration", 54, "RttConfigurationCacheImpl.java")
          .q("RTT configuration is still being fetched; return UNSUPPORTED");
      return RttConfiguration.UNSUPPORTED;
    }


    RttConfiguration configuration;
    try {
      configuration = (RttConfiguration) Futures.getDone(this.configurationFuture);

      logger
          .atInfo()
          .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationCacheImpl",
              "getCachedRttConfiguration", 60, "RttConfigurationCacheImpl.java")
          .log("successfully fetched rtt configuration: %s", configuration.name());

      return configuration;
    } catch (Exception e) {
      logger
          .atSevere()
          .withCause(e)
          .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationCacheImpl",
              "getCachedRttConfiguration", 63, "RttConfigurationCacheImpl.java")
          .q("exception while fetching RTT configuration; return UNSUPPORTED");
      return RttConfiguration.UNSUPPORTED;
    }
  }
}
