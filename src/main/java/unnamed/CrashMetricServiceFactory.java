/*
 * Builds a new CrashMetricService from six providers each time a() is called. Each provider is
 * cast to the type that supplies the matching constructor argument.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

/** Creates the {@link CrashMetricService} from its providers. */
public final class CrashMetricServiceFactory implements BindingProvider {

  private final BindingProvider metricServiceFactory;
  private final BindingProvider applicationProvider;
  private final BindingProvider executorProvider;
  private final BindingProvider configProvider;
  private final BindingProvider optionalProvider;
  private final BindingProvider flagsProvider;

  public CrashMetricServiceFactory(BindingProvider supplier, BindingProvider supplier2,
      BindingProvider supplier3, BindingProvider supplier4,
      BindingProvider supplier5, BindingProvider supplier6) {
    metricServiceFactory = supplier;
    applicationProvider = supplier2;
    executorProvider = supplier3;
    configProvider = supplier4;
    optionalProvider = supplier5;
    flagsProvider = supplier6;
  }

  @Override
  public final Object a() {
    // The config provider is passed as the provider itself rather than a value. The service reads
    // its CrashConfig from it and also hands it to the scheduler factory. The optional initializer
    // arrives as a Maybe.
    return new CrashMetricService(
        ((ConfigProvider) metricServiceFactory).get(),
        (Application) ((InstanceProvider) applicationProvider).a,
        (Executor) executorProvider.a(),
        configProvider,
        (Maybe) ((InstanceProvider) optionalProvider).a,
        ((LifecycleTrackerProvider) flagsProvider).get());
  }
}
