package unnamed;

import java.util.List;
import java.util.Optional;

/** Produces when the call was created, from its caller snapshot. */
public final class CallCreationTimeProducer extends AbstractProducer {
  private final tyk callContext;
  private final tyk callSnapshot;
  private final tyk content;

  public CallCreationTimeProducer(uzm executorProvider, uzm monitorProvider, tyk callContext, tyk callSnapshot, tyk content) {
    super(monitorProvider, LogTags.forClass(CallCreationTimeProducer.class), executorProvider);
    this.callContext = tzc.c(callContext);
    this.callSnapshot = tzc.c(callSnapshot);
    this.content = tzc.c(content);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callContext.d(), callSnapshot.d(), content.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List values = (List) input;
    CallSnapshot snapshot = (CallSnapshot) values.get(1);
    long timestamp = snapshot.getTimestamp();
    return Futures.immediateFuture(timestamp > 0 ? Optional.of(timestamp) : Optional.empty());
  }
}
