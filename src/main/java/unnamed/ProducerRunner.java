package unnamed;

import java.util.function.Function;

/** Runs a producer, turning a thrown exception into a failed future. */
final class ProducerRunner implements Function<sqb<?>, sss<?>> {
  static final Function<sqb<?>, sss<?>> INSTANCE = new ProducerRunner();

  private ProducerRunner() {}

  @Override
  public sss<?> apply(sqb<?> callable) {
    // Only Exceptions become failed futures; an Error still propagates and stops building the
    // whole set.
    try {
      return callable.a();
    } catch (Exception exception) {
      return ssn.d(exception);
    }
  }
}
