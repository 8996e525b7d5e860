package unnamed;

import android.content.SharedPreferences;

/**
 * Supplies shared dependencies: event logger, executors, preferences, metrics, gated features,
 * providers and the SIM swapper.
 */
public interface AppComponent2 {
   ContactEventLogger getContactEventLogger();

   ListeningExecutor getBackgroundExecutor();

   SharedPreferences getPreferences();

   MetricEvents getMetricEvents();

   ListeningExecutor getExecutor();

   CallbackWrapper getCallbackWrapper();

   GatedFeature getFeatureA();

   GatedFeature getFeatureB();

   GatedFeature getFeatureC();

   GatedFeature getFeatureD();

   GatedFeature getFeatureE();

   Provider2 getProviderA();

   Provider2 getProviderB();

   Provider2 getProviderC();

   Provider2 getProviderD();

   SimSwapper getSimSwapper();
}
