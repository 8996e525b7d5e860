package unnamed;

/** Provides the crash metric service when the feature flags and configuration allow it. */
public final class OptionalCrashMetricServiceProvider implements Factory2 {

  private final Provider2 crashMetricServiceProvider;
  private final Provider2 ioConfigProvider;
  private final Provider2 configProvider;

  public OptionalCrashMetricServiceProvider(
      Provider2 supplier, Provider2 supplier2,
      Provider2 supplier3) {
    crashMetricServiceProvider = supplier;
    ioConfigProvider = supplier2;
    configProvider = supplier3;
  }

  @Override
  public final FlagSetter get() {
    Provider2 provider = crashMetricServiceProvider;
    FeatureFlags featureFlags = (FeatureFlags) ioConfigProvider.get();
    CrashConfig config = ((CrashConfigProvider) configProvider).get();
    // The service is offered only when flags are not disabled and the configured mode is exactly
    // 3. Otherwise the shared default instance stands for "absent".
    if (!featureFlags.disabled && config.mode == 3) {
      return FlagSetter.of(
          (MetricService) provider.get());
    } else {
      return DefaultUrlSanitizer.INSTANCE;
    }
  }
}
