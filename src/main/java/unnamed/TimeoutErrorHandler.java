/*
 * Always throws a RuntimeException reporting a failure to place the self-check call and asking for
 * a live mobile network; it never returns a value.
 */
package unnamed;

final class TimeoutErrorHandler implements Function {
  static final Function INSTANCE = new TimeoutErrorHandler();

  private TimeoutErrorHandler() {}

  @Override
  public final Object apply(Object obj) {
    throw new RuntimeException("Error placing call to run SelfCheck. Please check that you have live mobile network available");
  }
}
