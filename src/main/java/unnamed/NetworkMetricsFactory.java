package unnamed;

import android.app.Application;

/**
 * Each get() builds a new capture context from freshly resolved config, application, executor and
 * options.
 */
public final class NetworkMetricsFactory implements uzm {
   private final uzm configProvider;
   private final uzm applicationProvider;
   private final uzm executorProvider;
   private final uzm contextProvider;
   private final uzm metricOptionsProvider;
   private final uzm clockProvider;

   public NetworkMetricsFactory(uzm configProvider, uzm applicationProvider, uzm executorProvider, uzm contextProvider, uzm metricOptionsProvider, uzm clockProvider) {
      this.configProvider = configProvider;
      this.applicationProvider = applicationProvider;
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.metricOptionsProvider = metricOptionsProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object a() {
      // The context and clock providers are passed as providers, not resolved values, so nothing
      // is fetched from them here.
      return new NetworkCaptureContext(
         ((ConfigProvider)this.configProvider).get(),
         (Application)((tyd)this.applicationProvider).a,
         (ListeningScheduledExecutorService)this.executorProvider.a(),
         (uzm) this.contextProvider,
         ((NetworkRequestFactory)this.metricOptionsProvider).a(),
         (uzm) this.clockProvider
      );
   }
}
