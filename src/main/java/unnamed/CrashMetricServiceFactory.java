package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

/** Creates the {@link CrashMetricService} from its providers. */
public final class CrashMetricServiceFactory implements uzm {

  private final uzm metricServiceFactory;
  private final uzm applicationProvider;
  private final uzm executorProvider;
  private final uzm configProvider;
  private final uzm optionalProvider;
  private final uzm flagsProvider;

  public CrashMetricServiceFactory(uzm supplier, uzm supplier2,
      uzm supplier3, uzm supplier4,
      uzm supplier5, uzm supplier6) {
    metricServiceFactory = supplier;
    applicationProvider = supplier2;
    executorProvider = supplier3;
    configProvider = supplier4;
    optionalProvider = supplier5;
    flagsProvider = supplier6;
  }

  @Override
  public final Object a() {
    // A new service is built on every call with no caching. Each provider is cast to a concrete
    // type, so any other Provider2 implementation fails with ClassCastException.
    return new CrashMetricService(
        ((ConfigProvider) metricServiceFactory).get(),
        (Application) ((tyd) applicationProvider).a,
        (Executor) executorProvider.a(),
        configProvider,
        (Maybe) ((tyd) optionalProvider).a,
        ((LifecycleTrackerProvider) flagsProvider).get());
  }
}
