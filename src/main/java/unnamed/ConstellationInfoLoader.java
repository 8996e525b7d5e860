package unnamed;

/**
 * Takes the stored verified call state. A state whose number is verified is used as it is;
 * otherwise the constellation info is fetched again and the cache refreshed.
 */
final class ConstellationInfoLoader implements AsyncFunction {
  private final CachedVerifiedNumberProvider provider;

  public ConstellationInfoLoader(CachedVerifiedNumberProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture apply(Object stored) {
    VerifiedCallState state = (VerifiedCallState) stored;
    if ((state.bitField0 & 0x100) != 0 && state.enabled) {
      return Futures.immediateFuture(state);
    }
    return provider.refreshConstellationInfo();
  }
}
