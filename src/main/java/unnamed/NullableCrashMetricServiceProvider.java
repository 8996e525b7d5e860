package unnamed;

public final class NullableCrashMetricServiceProvider implements Factory2 {
  private final Provider2 crashMetricServiceProvider;
  private final Provider2 enabledProvider;

  public NullableCrashMetricServiceProvider(Provider2 supplier,
      Provider2 supplier2) {
    crashMetricServiceProvider = supplier;
    enabledProvider = supplier2;
  }

  @Override
  public final Object get() {
    scu set;
    Provider2 provider = crashMetricServiceProvider;
    // Returns the wrapped service only when the optional provider holds a value, otherwise the
    // empty optional. The null check always passes on both paths.
    if (((OptionalCrashMetricServiceProvider) enabledProvider).get().isPresent()) {
      set = scu.b(
          (NetworkOptions) provider.get());
    } else {
      set = AbsentOptional.EMPTY;
    }
    NullChecks.checkNotNull(set,
        "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
