package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Combines a call id with the optional selected screen type. The result is an Optional model that
 * is empty when no screen is selected.
 */
public final class ScreenLookupProducer extends DerivedProducer {
  private final FutureSource screenMapSource;
  private final FutureSource selectedSource;

  public ScreenLookupProducer(Provider2 lightweightExecutor, Provider2 backgroundExecutor, FutureSource screenMap, FutureSource selected) {
    super(backgroundExecutor, LogTags.forClass(ScreenLookupProducer.class), lightweightExecutor);
    this.screenMapSource = ProviderUtil.wrap(screenMap);
    this.selectedSource = ProviderUtil.wrap(selected);
  }

  @Override
  protected final ResultFuture computeInitialValue() {
    // computeWithArgs receives the results in this order. Index 0 is read as the String call id
    // and index 1 as the Optional selection.
    return Futures3.allOf(this.screenMapSource.get(), this.selectedSource.get());
  }

  @Override
  public final ResultFuture computeWithArgs(Object args) {
    List argList = (List) args;
    String str = (String) argList.get(0);
    Optional optional = (Optional) argList.get(1);
    return Futures3.immediate(optional.map(new InCallScreenHostModelFactory(str)));
  }
}
