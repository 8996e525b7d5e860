package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * The outcome of a producer input taken whole: its value, or the failure that get() throws again
 * wrapped in an ExecutionException. Lets a producer go on when one of its inputs fails (see
 * Producers.asProduced).
 */
public abstract class ProducedValue<T> {

  ProducedValue() {}

  public abstract T get() throws ExecutionException;

  static <T> ProducedValue<T> successful(final T value) {
    return new ProducedValue<T>() {
      @Override
      public T get() {
        return value;
      }

      @Override
      public String toString() {
        return "ProducedValue[" + value + "]";
      }
    };
  }

  static <T> ProducedValue<T> failed(final Throwable cause) {
    return new ProducedValue<T>() {
      @Override
      public T get() throws ExecutionException {
        throw new ExecutionException(cause);
      }

      @Override
      public String toString() {
        return "ProducedValue[failed: " + cause + "]";
      }
    };
  }
}
