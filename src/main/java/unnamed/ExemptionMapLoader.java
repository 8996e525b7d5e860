package unnamed;

import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** Collects the results of a batch lookup into an immutable map. */
public final class ExemptionMapLoader implements Callable {
  private final GcoreSpam loader;
  private final scb request;

  public ExemptionMapLoader(GcoreSpam lookup, scb request) {
    loader = lookup;
    this.request = request;
  }

  @Override
  public final Object call() {
    GcoreSpam loader = this.loader;
    scb labels = request;

    return (sce) loader.spamClient.b(labels).stream().collect(Collectors.collectingAndThen(
            Collectors.toMap(SpamLookupFirstFieldFunction.INSTANCE,
                             SpamLookupSecondFieldFunction.INSTANCE),
            sce::g));
  }
}
