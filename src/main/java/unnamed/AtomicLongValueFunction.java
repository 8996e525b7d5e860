package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/** Reads the current value of an {@link AtomicLong}. */
public final class AtomicLongValueFunction implements Function<Object, Object> {

  @Override
  public Object apply(Object counter) {
    return ((AtomicLong) counter).get();
  }
}
