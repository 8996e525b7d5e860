package unnamed;

import java.util.Objects;

/** A value that may be absent. */
public final class Maybe<T> {

  private static final Maybe<Object> ABSENT = new Maybe<>(null);

  private final T value;

  private Maybe(T value) {
    this.value = value;
  }

  /** Returns a present value; throws NullPointerException for null. */
  public static <T> Maybe<T> of(T value) {
    return new Maybe<>(Preconditions.checkNotNull(value));
  }

  /** Returns the one absent instance. */
  @SuppressWarnings("unchecked")
  public static <T> Maybe<T> absent() {
    return (Maybe<T>) ABSENT;
  }

  public boolean isPresent() {
    return this != ABSENT;
  }

  /** Returns the value; throws IllegalStateException if it is absent. */
  public T get() {
    Preconditions.checkState(isPresent(), "Maybe.get() cannot be called on an absent value");
    return value;
  }

  /** The function's result for the value, or absent if the value is absent. */
  public <R> Maybe<R> transform(java.util.function.Function<? super T, ? extends R> function) {
    return isPresent() ? Maybe.of(function.apply(value)) : Maybe.absent();
  }

  /** Returns the value, or {@code defaultValue} if it is absent. */
  public T or(T defaultValue) {
    return isPresent() ? value : defaultValue;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Maybe && Objects.equals(value, ((Maybe<?>) other).value);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(value);
  }

  @Override
  public String toString() {
    return isPresent() ? "Maybe.of(" + value + ")" : "Maybe.absent()";
  }
}
