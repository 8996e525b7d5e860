package unnamed;

/**
 * Flags API over lazily read providers. Most operations do nothing when the store a provider
 * yields is absent.
 */
final class FlagsController
    implements FlagsApi {
  public final Provider2 processor;
  private final FeatureFlags commitHandler;
  private final Provider2 flagsProvider;
  private final Provider2 syncProvider;
  private final Provider2 settingsProvider;
  private final Provider2 searchProvider;
  private final Provider2 accountProvider;
  private final Provider2 configProvider;
  private final Provider2 lifecycleProvider;

  /**
   * Arguments, in order: flags, commit handler, lifecycle, account, processor, search, sync,
   * settings, config. FlagsControllerFactory passes its providers in this order.
   */
  public FlagsController(Provider2 provider2, FeatureFlags featureFlags, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28) {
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
    // Each cast assumes the provider has that concrete type. Wrong wiring surfaces as
    // ClassCastException on first use, not at construction.
    return ((FlagsEnabledProvider) this.flagsProvider).get().isEnabled();
  }

  @Override
  public final ValueSupplier getBindingSupplier() {
    // The method reference reads lifecycleProvider each time the supplier is called, not now.
    return this.lifecycleProvider::get;
  }

  @Override
  public final void loadFlag(String string) {
    FlagSetter flagSetter = ((FlagStoreProvider) this.accountProvider).get();
    if (flagSetter.isPresent()) {
      // The load result goes to ResultUtil.consume, and callers receive no outcome.
      ResultUtil.consume(((FlagStore) flagSetter.get()).load(string, true));
    }
  }

  @Override
  public final void applyChanges(NetworkCapture networkCapture) {
    if (((ConditionalOptionalProvider) this.settingsProvider).get().isPresent()) {
      ResultUtil.consume(((NetworkCaptureStarter) ((ConditionalOptionalProvider) this.settingsProvider).get().get()).start(networkCapture));
    }
  }

  @Override
  public final void removeFlag(String string) {
    FlagSetter flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      ((StringFlagStore) flagSetter.get()).removeFlag(string);
    }
  }

  @Override
  public final void putOverride(String string) {
    FlagSetter flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      ResultUtil.consume(((StringFlagStore) flagSetter.get()).putOverride(string, true, null));
    }
  }

  @Override
  public final void putString(String string) {
    FlagSetter flagSetter = ((StringFlagStoreProvider) this.searchProvider).get();
    if (flagSetter.isPresent()) {
      ((StringFlagStore) flagSetter.get()).putString(string);
    }
  }

  @Override
  public final PrimesTimer getState() {
    FlagSetter flagSetter = ((PrimesFlagStoreProvider) this.configProvider).get();
    if (flagSetter.isPresent()) {
      return ((PrimesFlagStore) flagSetter.get()).getState();
    }
    // An absent store yields PrimesTimer.DEFAULT, never null.
    return PrimesTimer.DEFAULT;
  }

  @Override
  public final void reset(String string) {
    performReset(string);
  }

  public final void performReset(String string) {
    // Unlike the other stores, syncProvider is used without a presence check.
    ResultUtil.consume(((FlagSyncer) this.syncProvider.get()).resetFlag(string));
  }

  @Override
  public final void setState(PrimesTimer primesTimer, String string, int n) {
    applyState(primesTimer, string, n);
  }

  public final void applyState(PrimesTimer primesTimer, String string, int n) {
    FlagSetter flagSetter = ((PrimesFlagStoreProvider) this.configProvider).get();
    if (flagSetter.isPresent()) {
      // Nothing is stored when the config store is absent.
      ResultUtil.consume(((PrimesFlagStore) flagSetter.get()).setState(primesTimer, string, n));
    }
  }

  @Override
  public final void flush() {
    // Goes to the FeatureFlags resolved when this controller was created.
    this.commitHandler.flush();
  }

  @Override
  public final void sync() {
    ((FlagSyncer) this.syncProvider.get()).sync();
  }

  @Override
  public final void commit() {
    FlagSetter flagSetter = ((FlagProcessorProvider) this.processor).get();
    if (flagSetter.isPresent()) {
      ((FlagProcessor) flagSetter.get()).commit();
    }
  }
}
