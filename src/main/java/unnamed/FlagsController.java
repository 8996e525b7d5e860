/*
 * Implements FlagsApi by forwarding each call to an object taken from one of the injected binding
 * providers, cast to the concrete provider type expected in that slot. Most operations first fetch
 * an optional store and do nothing when it is absent, while getState returns PrimesTimer.DEFAULT
 * instead. Results of store calls go to ResultUtil.consume rather than back to the caller.
 * Providers are queried inside each method rather than in the constructor, so every call sees
 * whatever the provider yields at that moment.
 */
package unnamed;

final class FlagsController
    implements FlagsApi {
  public final BindingProvider processor;
  private final FeatureFlags commitHandler;
  private final BindingProvider flagsProvider;
  private final BindingProvider syncProvider;
  private final BindingProvider settingsProvider;
  private final BindingProvider searchProvider;
  private final BindingProvider accountProvider;
  private final BindingProvider configProvider;
  private final BindingProvider lifecycleProvider;

  /**
   * Argument order differs from field order: the third argument becomes lifecycleProvider and the
   * fourth becomes accountProvider, so callers must follow FlagsControllerFactory's positional
   * wiring exactly.
   */
  public FlagsController(BindingProvider provider2, FeatureFlags featureFlags, BindingProvider provider22, BindingProvider provider23, BindingProvider provider24, BindingProvider provider25, BindingProvider provider26, BindingProvider provider27, BindingProvider provider28) {
    this.flagsProvider = provider2;
    this.commitHandler = featureFlags;
    this.lifecycleProvider = provider22;
    this.accountProvider = provider23;
    this.processor = provider24;
    this.searchProvider = provider25;
    this.syncProvider = provider26;
    this.settingsProvider = provider27;
    this.configProvider = provider28;
  }

  @Override
  public final boolean isEnabled() {
    // The cast means a provider of any other type fails here with ClassCastException, at call time
    // rather than at construction.
    return ((FlagsEnabledProvider) this.flagsProvider).get().isEnabled();
  }

  @Override
  public final Lazy getBindingSupplier() {
    // This is a method reference, so the lifecycle provider is not queried until the returned Lazy
    // is used.
    return this.lifecycleProvider::a;
  }

  @Override
  public final void loadFlag(String string) {
    Maybe flagSetter = ((FlagStoreProvider) this.accountProvider).get();
    if (flagSetter.isPresent()) {
      // Every load made through this API passes true as the second argument.
      ResultUtil.consume(((FlagStore) flagSetter.get()).load(string, true));
    }
  }

  @Override
  public final void applyChanges(NetworkCapture networkCapture) {
    // a() is read twice, once for the presence check and once for the value, so both reads must
    // yield the same optional.
    if (((ConditionalOptionalProvider) this.settingsProvider).a().isPresent()) {
      ResultUtil.consume(((NetworkCaptureStarter) ((ConditionalOptionalProvider) this.settingsProvider).a().get()).start(networkCapture));
    }
  }

  @Override
  public final void removeFlag(String string) {
    Maybe flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      ((StringFlagStore) flagSetter.get()).removeFlag(string);
    }
  }

  @Override
  public final void putOverride(String string) {
    Maybe flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      // Overrides are always written with true and a null third argument.
      ResultUtil.consume(((StringFlagStore) flagSetter.get()).putOverride(string, true, null));
    }
  }

  @Override
  public final void putString(String string) {
    Maybe flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      ((StringFlagStore) flagSetter.get()).putString(string);
    }
  }

  @Override
  public final PrimesTimer getState() {
    Maybe flagSetter = ((PrimesFlagStoreProvider) this.configProvider).get();
    if (flagSetter.isPresent()) {
      return ((PrimesFlagStore) flagSetter.get()).getState();
    }
    // With no store bound, callers receive the shared default timer rather than null.
    return PrimesTimer.DEFAULT;
  }

  @Override
  public final void reset(String string) {
    performReset(string);
  }

  public final void performReset(String string) {
    // Unlike the store-based methods there is no presence check, so syncProvider.a() must return a
    // FlagSyncer.
    ResultUtil.consume(((FlagSyncer) this.syncProvider.a()).resetFlag(string));
  }

  @Override
  public final void setState(PrimesTimer primesTimer, String string, int n) {
    applyState(primesTimer, string, n);
  }

  public final void applyState(PrimesTimer primesTimer, String string, int n) {
    Maybe flagSetter = ((PrimesFlagStoreProvider) this.configProvider).get();
    if (flagSetter.isPresent()) {
      ResultUtil.consume(((PrimesFlagStore) flagSetter.get()).setState(primesTimer, string, n));
    }
  }

  @Override
  public final void flush() {
    // Uses the FeatureFlags instance fixed at construction, not a provider looked up per call.
    this.commitHandler.flush();
  }

  @Override
  public final void sync() {
    ((FlagSyncer) this.syncProvider.a()).sync();
  }

  @Override
  public final void commit() {
    Maybe flagSetter = ((FlagProcessorProvider) this.processor).get();
    if (flagSetter.isPresent()) {
      ((FlagProcessor) flagSetter.get()).commit();
    }
  }
}
