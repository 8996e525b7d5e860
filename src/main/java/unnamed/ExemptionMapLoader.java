/*
 * Callable that sends the request list to the loader's spamClient.b and collects each returned
 * item into an ImmutableMap, with its key and value taken by two shared function instances.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** Collects the results of a batch lookup into an immutable map. */
public final class ExemptionMapLoader implements Callable {
  private final GcoreSpam loader;
  private final ImmutableList request;

  public ExemptionMapLoader(GcoreSpam lookup, ImmutableList request) {
    loader = lookup;
    this.request = request;
  }

  @Override
  public final Object call() {
    GcoreSpam loader = this.loader;
    ImmutableList labels = request;

    // Collectors.toMap throws IllegalStateException when two items give the same key; the
    // collected map is then copied into an ImmutableMap.
    return (ImmutableMap) loader.spamClient.b(labels).stream().collect(Collectors.collectingAndThen(
            Collectors.toMap(SpamLookupFirstFieldFunction.INSTANCE,
                             SpamLookupSecondFieldFunction.INSTANCE),
            map -> ImmutableMap.copyOf((java.util.Map) map)));
  }
}
