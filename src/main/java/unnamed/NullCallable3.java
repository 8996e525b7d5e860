package unnamed;

import java.util.concurrent.Callable;

// For use with Futures2.whenAllSucceed(...), where there are no results of interest.
final class NullCallable3 implements Callable {

  static final Callable INSTANCE = new NullCallable3();

  private NullCallable3() {}

  @Override
  public final Object call() {
    return null;
  }
}
