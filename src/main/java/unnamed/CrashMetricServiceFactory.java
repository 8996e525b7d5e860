package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

/** Creates the {@link CrashMetricService} from its providers. */
public final class CrashMetricServiceFactory implements Factory2 {

  private final Provider2 metricServiceFactory;
  private final Provider2 applicationProvider;
  private final Provider2 executorProvider;
  private final Provider2 configProvider;
  private final Provider2 optionalProvider;
  private final Provider2 flagsProvider;

  public CrashMetricServiceFactory(Provider2 supplier, Provider2 supplier2,
      Provider2 supplier3, Provider2 supplier4,
      Provider2 supplier5, Provider2 supplier6) {
    metricServiceFactory = supplier;
    applicationProvider = supplier2;
    executorProvider = supplier3;
    configProvider = supplier4;
    optionalProvider = supplier5;
    flagsProvider = supplier6;
  }

  @Override
  public final Object get() {
    // A new service is built on every call with no caching. Each provider is cast to a concrete
    // type, so any other Provider2 implementation fails with ClassCastException.
    return new CrashMetricService(
        ((ConfigProvider) metricServiceFactory).get(),
        (Application) ((ApplicationHolder) applicationProvider).instance,
        (Executor) executorProvider.get(),
        configProvider,
        (FlagSetter) ((ApplicationHolder) optionalProvider).instance,
        ((LifecycleTrackerProvider) flagsProvider).get());
  }
}
