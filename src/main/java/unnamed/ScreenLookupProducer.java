/*
 * Async producer joining a call id and an optional selected screen type into an optional
 * InCallScreenHostModel.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class ScreenLookupProducer extends AbstractProducer {
  private final tyk screenMapSource;
  private final tyk selectedSource;

  public ScreenLookupProducer(BindingProvider lightweightExecutor, BindingProvider backgroundExecutor, tyk screenMap, tyk selected) {
    super(backgroundExecutor, LogTags.forClass(ScreenLookupProducer.class), lightweightExecutor);
    this.screenMapSource = Producers.c(screenMap);
    this.selectedSource = Producers.c(selected);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.screenMapSource.d(), this.selectedSource.d());
  }

  @Override
  public final ListenableFuture c(Object args) {
    List argList = (List) args;
    String str = (String) argList.get(0);
    Optional optional = (Optional) argList.get(1);
    // An empty selection gives an empty result; a present one is paired with the call id, e.g. id
    // "a" and screen S give a model (a, S).
    return Futures.immediateFuture(optional.map(new InCallScreenHostModelFactory(str)));
  }
}
