package unnamed;

/**
 * Stand-in for the RPC library's stream observer: {@link #c} gets each value, then {@link #b} is
 * called once at the end, or {@link #a} once on failure.
 */
public interface StreamObserver {
  /** The stream failed; nothing more follows. */
  void a(Throwable failure);

  /** The stream completed; nothing more follows. */
  void b();

  /** The next value of the stream. */
  void c(Object value);
}
