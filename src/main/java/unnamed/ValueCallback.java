package unnamed;

/** Receives a value, such as each new state of a screen. */
public interface ValueCallback {
  void accept(Object value);
}
