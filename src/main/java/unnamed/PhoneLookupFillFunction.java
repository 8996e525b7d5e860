package unnamed;

import java.util.Map;

/** Keeps fresh lookup results as the data source's pending names, to be written later. */
final class PhoneLookupFillFunction implements AsyncFunction {
  private final PhoneLookupFiller filler;

  PhoneLookupFillFunction(PhoneLookupFiller filler) {
    this.filler = filler;
  }

  @Override
  public ListenableFuture apply(Object results) {
    filler.pendingNames.putAll((Map) results);
    return ImmediateFuture.NULL;
  }
}
