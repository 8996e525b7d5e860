/*
 * Assembles a NetworkCaptureContext from six bindings each time a() is called. The config,
 * application, executor and request options are resolved immediately, while the context and clock
 * providers are passed on unresolved.
 */
package unnamed;

import android.app.Application;

public final class NetworkMetricsFactory implements BindingProvider {
   private final BindingProvider configProvider;
   private final BindingProvider applicationProvider;
   private final BindingProvider executorProvider;
   private final BindingProvider contextProvider;
   private final BindingProvider metricOptionsProvider;
   private final BindingProvider clockProvider;

   public NetworkMetricsFactory(BindingProvider configProvider, BindingProvider applicationProvider, BindingProvider executorProvider, BindingProvider contextProvider, BindingProvider metricOptionsProvider, BindingProvider clockProvider) {
      this.configProvider = configProvider;
      this.applicationProvider = applicationProvider;
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.metricOptionsProvider = metricOptionsProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object a() {
      // The casts require specific provider classes, so a different BindingProvider for config,
      // application or options throws ClassCastException. The application is read from the
      // instance provider's stored field rather than through a().
      return new NetworkCaptureContext(
         ((ConfigProvider)this.configProvider).get(),
         (Application)((InstanceProvider)this.applicationProvider).a,
         (ListeningScheduledExecutorService)this.executorProvider.a(),
         (BindingProvider) this.contextProvider,
         ((NetworkRequestFactory)this.metricOptionsProvider).a(),
         (BindingProvider) this.clockProvider
      );
   }
}
