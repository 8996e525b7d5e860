/*
 * Declares the accessors a dependency graph exposes: loggers, executors, providers, factories,
 * caches and flag readers, each returned by a parameterless method. Callers get the implementation
 * through the static get and then call only the accessors they need. The second group of accessors
 * serves the older voicemail call log fragment.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {

    ContactEventLogger getContactEventLogger();

    MetricEvents getMetricEvents();

    IntRangeFactory getIntRangeFactory();

    ListeningExecutorService getListeningExecutor();

    EnhancedPresenter getEnhancedPresenter();

    DirectoryCursorLoaderFactory getDirectoryCursorLoaderFactory();

    ActionFactoryProvider getActionFactoryProvider();

    CallProvider getCallProvider();

    /**
     * Several accessors return the same type, such as CallProvider and BindingProvider, so callers
     * choose by method name, not by type.
     */
    CallProvider getCallProviderB();

    BindingProvider getProvider2();

    CallProvider getCallProviderC();

    BindingProvider getProvider3();

    FlagReader getCallResources();

    CallIntentFactory getCallIntentFactory();

    /** The application component of the context's app. */
    static AppComponent get(Context context) {
        // Resolution is left to ComponentLocator, keyed by this interface's class; nothing is
        // cached here.
        return ComponentLocator.get(context, AppComponent.class);
    }

    // What the old voicemail call log fragment takes from the component.

    VisualVoicemailFetcher visualVoicemailFetcher();

    /** Supplies whether archived voicemails are shown (a Boolean). */
    BindingProvider archiveEnabledProvider();

    ListeningScheduledExecutorService scheduledExecutor();

    ListeningScheduledExecutorService backgroundExecutor();

    CallLogCache callLogCache();

    MetricEvents metricEvents();

    ContactEventLogger contactEventLogger();

    Clock clock();

    FlagReader flagReader();

    ContactInfoHelperFactory contactInfoHelperFactory();

    VoicemailStatusDataService voicemailStatusDataService();
}
