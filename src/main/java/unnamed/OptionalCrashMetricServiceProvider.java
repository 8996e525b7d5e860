package unnamed;

/** Provides the crash metric service when the feature flags and configuration allow it. */
public final class OptionalCrashMetricServiceProvider implements uzm {

  private final uzm crashMetricServiceProvider;
  private final uzm ioConfigProvider;
  private final uzm configProvider;

  public OptionalCrashMetricServiceProvider(
      uzm supplier, uzm supplier2,
      uzm supplier3) {
    crashMetricServiceProvider = supplier;
    ioConfigProvider = supplier2;
    configProvider = supplier3;
  }

  @Override
  public final Maybe a() {
    uzm provider = crashMetricServiceProvider;
    FeatureFlags featureFlags = (FeatureFlags) ioConfigProvider.a();
    CrashConfig config = ((CrashConfigProvider) configProvider).get();
    // The service is offered only when flags are not disabled and the configured mode is exactly
    // 3. Otherwise the shared default instance stands for "absent".
    if (!featureFlags.disabled && config.mode == 3) {
      return Maybe.of(
          (MetricService) provider.a());
    } else {
      return Maybe.absent();
    }
  }
}
