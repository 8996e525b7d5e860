package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The locator that main-thread tasks post through; its main-thread handler is made on first use. */
public final class MainHandlerLocator extends ComponentLocator {
  public final Object lock = new Object();
  public volatile Handler handler;

  /** A handler on the looper whose messages don't wait for vsync. */
  public static Handler createHandler(Looper looper) {
    return Handler.createAsync(looper);
  }
}
