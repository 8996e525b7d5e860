/*
 * Application-level accessors for loggers, executors, preferences, feature gates, binding
 * providers and other services, reached through ComponentLocator.getAppComponent. getEventLogger
 * and getContactEventLogger both return a ContactEventLogger.
 */
package unnamed;

import android.content.SharedPreferences;

public interface AppComponent2 {
  ContactEventLogger getEventLogger();

  DuoManager getDuoManager();

  CallProvider getCallProvider();

  FlagReader getCallResources();

   ContactEventLogger getContactEventLogger();

   ListeningExecutorService getBackgroundExecutor();

   SharedPreferences getPreferences();

   MetricEvents getMetricEvents();

   ListeningExecutorService getExecutor();

   Tracer getCallbackWrapper();

   GatedFeature getFeatureA();

   GatedFeature getFeatureB();

   GatedFeature getFeatureC();

   GatedFeature getFeatureD();

   GatedFeature getFeatureE();

   BindingProvider getProviderA();

   BindingProvider getProviderB();

   BindingProvider getProviderC();

   BindingProvider getProviderD();

   SimSwapper getSimSwapper();
}
