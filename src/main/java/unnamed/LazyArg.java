package unnamed;

/**
 * A log argument whose value is worked out only when the statement is written: the logger calls
 * {@link #a()} and formats what it returns.
 */
public interface LazyArg {

  /** The argument's value. */
  Object a();
}
