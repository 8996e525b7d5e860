package unnamed;

import android.content.SharedPreferences;

/**
 * Supplies shared dependencies: event logger, executors, preferences, metrics, gated features,
 * providers and the SIM swapper.
 */
public interface AppComponent2 {
   ContactEventLogger getContactEventLogger();

   ListeningExecutorService getBackgroundExecutor();

   SharedPreferences getPreferences();

   MetricEvents getMetricEvents();

   ListeningExecutorService getExecutor();

   CallbackWrapper getCallbackWrapper();

   GatedFeature getFeatureA();

   GatedFeature getFeatureB();

   GatedFeature getFeatureC();

   GatedFeature getFeatureD();

   GatedFeature getFeatureE();

   uzm getProviderA();

   uzm getProviderB();

   uzm getProviderC();

   uzm getProviderD();

   SimSwapper getSimSwapper();
}
