package unnamed;

import java.util.concurrent.Callable;

/** The result of a screening start once all its steps succeeded: none. */
final class StartResultCallable implements Callable {
  static final StartResultCallable INSTANCE = new StartResultCallable();

  private StartResultCallable() {}

  @Override
  public Object call() {
    return null;
  }
}
