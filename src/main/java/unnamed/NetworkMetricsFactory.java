package unnamed;

import android.app.Application;

/**
 * Each get() builds a new capture context from freshly resolved config, application, executor and
 * options.
 */
public final class NetworkMetricsFactory implements Factory2 {
   private final Provider2 configProvider;
   private final Provider2 applicationProvider;
   private final Provider2 executorProvider;
   private final Provider2 contextProvider;
   private final Provider2 metricOptionsProvider;
   private final Provider2 clockProvider;

   public NetworkMetricsFactory(Provider2 configProvider, Provider2 applicationProvider, Provider2 executorProvider, Provider2 contextProvider, Provider2 metricOptionsProvider, Provider2 clockProvider) {
      this.configProvider = configProvider;
      this.applicationProvider = applicationProvider;
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.metricOptionsProvider = metricOptionsProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object get() {
      // The context and clock providers are passed as providers, not resolved values, so nothing
      // is fetched from them here.
      return new NetworkCaptureContext(
         ((ConfigProvider)this.configProvider).get(),
         (Application)((ApplicationHolder)this.applicationProvider).application,
         (ssw)this.executorProvider.get(),
         (Provider2) this.contextProvider,
         ((NetworkRequestFactory)this.metricOptionsProvider).create(),
         (Provider2) this.clockProvider
      );
   }
}
