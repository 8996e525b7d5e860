package unnamed;

/**
 * Exposes app-wide dependencies. Three methods return CallProviders, so callers choose one by
 * method name, not by type.
 */
public interface AppComponent {

    ContactEventLogger getContactEventLogger();

    MetricEvents getMetricEvents();

    IntRangeFactory getIntRangeFactory();

    ListeningExecutor getListeningExecutor();

    EnhancedPresenter getEnhancedPresenter();

    DirectoryCursorLoaderFactory getDirectoryCursorLoaderFactory();

    ActionFactoryProvider getActionFactoryProvider();

    CallProviders getCallProvider();

    CallProviders getCallProviderB();

    Provider2 getProvider2();

    CallProviders getCallProviderC();

    Provider3 getProvider3();

    InDialerS3Providers getCallResources();

    InCallActivityBuxPrimaryOverlaysProviders getCallIntentFactory();
}
