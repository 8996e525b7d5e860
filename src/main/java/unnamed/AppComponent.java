package unnamed;

/**
 * Exposes app-wide dependencies. Three methods return CallProviders, so callers choose one by
 * method name, not by type.
 */
public interface AppComponent {

    ContactEventLogger getContactEventLogger();

    MetricEvents getMetricEvents();

    IntRangeFactory getIntRangeFactory();

    ListeningExecutorService getListeningExecutor();

    EnhancedPresenter getEnhancedPresenter();

    DirectoryCursorLoaderFactory getDirectoryCursorLoaderFactory();

    ActionFactoryProvider getActionFactoryProvider();

    CallProviders getCallProvider();

    CallProviders getCallProviderB();

    uzm getProvider2();

    CallProviders getCallProviderC();

    uzm getProvider3();

    InDialerS3Providers getCallResources();

    InCallActivityBuxPrimaryOverlaysProviders getCallIntentFactory();
}
