package unnamed;

/**
 * The future of a Completer: completed through it, or failed by b when the task cannot start.
 */
public final class CompleterFuture extends SettableFuture<Object> {

  private final Completer completer;

  public CompleterFuture(Completer completer) {
    this.completer = completer;
  }

  public boolean b(Throwable failure) {
    return setException(failure);
  }

  @Override
  public String toString() {
    return super.toString() + "[tag=" + completer.a + "]";
  }
}
