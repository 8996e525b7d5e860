/*
 * Wraps the crash metric service in a one-element set when the optional provider holds a value,
 * and returns the empty set otherwise.
 */
package unnamed;

public final class NullableCrashMetricServiceProvider implements BindingProvider {
  private final BindingProvider crashMetricServiceProvider;
  private final BindingProvider enabledProvider;

  public NullableCrashMetricServiceProvider(BindingProvider supplier,
      BindingProvider supplier2) {
    crashMetricServiceProvider = supplier;
    enabledProvider = supplier2;
  }

  @Override
  public final Object a() {
    ImmutableSet set;
    BindingProvider provider = crashMetricServiceProvider;
    // The crash service provider is only asked for an instance when the option is present.
    if (((OptionalCrashMetricServiceProvider) enabledProvider).a().isPresent()) {
      set = ImmutableSet.of(
          (NetworkOptions) provider.a());
    } else {
      set = EmptyImmutableSet.EMPTY;
    }
    NullChecks.checkNotNull(set,
        "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
