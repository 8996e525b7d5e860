package unnamed;

/**
 * The stored verified call state when it holds a verified number; otherwise the state after the
 * verified number is fetched again.
 */
final class StoredInfoStateFunction implements AsyncFunction {
  private final CachedVerifiedNumberProvider provider;

  public StoredInfoStateFunction(CachedVerifiedNumberProvider provider) {
    this.provider = provider;
  }

  @Override
  public ListenableFuture apply(Object state) {
    if (((VerifiedCallState) state).verifiedNumber != null) {
      return Futures.immediateFuture(state);
    }
    return provider.refreshConstellationInfo();
  }
}
