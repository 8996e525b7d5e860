/*
 * Gives a present Maybe holding the crash metric service only when the feature flags are not
 * disabled and the crash config's mode equals 3. Otherwise it gives an absent Maybe.
 */
package unnamed;

/** Provides the crash metric service when the feature flags and configuration allow it. */
public final class OptionalCrashMetricServiceProvider implements BindingProvider {

  private final BindingProvider crashMetricServiceProvider;
  private final BindingProvider ioConfigProvider;
  private final BindingProvider configProvider;

  public OptionalCrashMetricServiceProvider(
      BindingProvider supplier, BindingProvider supplier2,
      BindingProvider supplier3) {
    crashMetricServiceProvider = supplier;
    ioConfigProvider = supplier2;
    configProvider = supplier3;
  }

  @Override
  public final Maybe a() {
    BindingProvider provider = crashMetricServiceProvider;
    FeatureFlags featureFlags = (FeatureFlags) ioConfigProvider.a();
    CrashConfig config = ((CrashConfigProvider) configProvider).get();
    if (!featureFlags.disabled && config.mode == 3) {
      // The service provider is asked for an instance only on this path, so nothing is requested
      // when either check fails.
      return Maybe.of(
          (MetricService) provider.a());
    } else {
      return Maybe.absent();
    }
  }
}
