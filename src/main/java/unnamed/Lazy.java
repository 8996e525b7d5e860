package unnamed;

/** A source of one value, read when it is needed. */
public interface Lazy<T> {

  T get();
}
