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

    CallProvider getCallProvider();

    CallProvider getCallProviderB();

    uzm getProvider2();

    CallProvider getCallProviderC();

    uzm getProvider3();

    FlagReader getCallResources();

    CallIntentFactory getCallIntentFactory();
}
