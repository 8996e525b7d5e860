package unnamed;

import java.util.function.Function;

/** Gives a key the counter's next index; the first index is 1. */
final class CounterIndexFunction implements Function<Object, Integer> {
  private final RequestCounter counter;

  public CounterIndexFunction(RequestCounter counter) {
    this.counter = counter;
  }

  @Override
  public Integer apply(Object key) {
    return counter.counter.incrementAndGet();
  }
}
