package unnamed;

/**
 * The unchecked failure of a value that was computed somewhere else: it carries the computation's
 * own failure as its cause, which diagnostics unwrap.
 */
public class TimeoutException2 extends RuntimeException {
  public TimeoutException2(Throwable cause) {
    super(cause);
  }
}
