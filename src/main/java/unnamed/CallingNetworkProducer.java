package unnamed;

/** Produces what the calling network of the call is chosen from, as one list in that order. */
public final class CallingNetworkProducer extends AbstractProducer {
  private final tyk networkTime;
  private final tyk accountHandle;
  private final tyk stateFlags;
  private final tyk conferenceState;
  private final tyk networkListSource;
  private final tyk content;
  private final tyk provider1;
  private final tyk provider2;

  public CallingNetworkProducer(uzm executorProvider, uzm monitorProvider, tyk networkTime, tyk accountHandle, tyk stateFlags, tyk conferenceState, tyk networkListSource, tyk content, tyk provider1, tyk provider2) {
    super(monitorProvider, LogTags.forClass(CallingNetworkProducer.class), executorProvider);
    this.networkTime = tzc.c(networkTime);
    this.accountHandle = tzc.c(accountHandle);
    this.stateFlags = tzc.c(stateFlags);
    this.conferenceState = tzc.c(conferenceState);
    this.networkListSource = tzc.c(networkListSource);
    this.content = tzc.c(content);
    this.provider1 = tzc.c(provider1);
    this.provider2 = tzc.c(provider2);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(networkTime.d(), accountHandle.d(), stateFlags.d(), conferenceState.d(), networkListSource.d(), content.d(), provider1.d(), provider2.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
