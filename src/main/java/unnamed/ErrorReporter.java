package unnamed;

/** Takes note of an error that the caller recovers from, such as corrupted stored metadata. */
public interface ErrorReporter {
  void report(String message, Throwable cause);
}
