/*
 * A shared singleton callable typed for the calling network map, whose call returns null rather
 * than a map; the private constructor keeps EMPTY as its only instance.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallable2 implements Callable<ImmutableMap<Long, CallingNetworkFeatures>> {
  static final Callable<ImmutableMap<Long, CallingNetworkFeatures>> EMPTY = new EmptyResultCallable2();

  private EmptyResultCallable2() {}

  @Override
  public ImmutableMap<Long, CallingNetworkFeatures> call() {
    return null;
  }
}
