package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the replies that a bound service sends to a messenger and hands each reply's bundle to
 * the results callback. Without a looper it runs on the main thread.
 */
final class CallbackHandler extends Handler {
  private final StateCallbackBase resultsCallback;

  public CallbackHandler(StateCallbackBase resultsCallback, Looper looper, Handler.Callback callback) {
    super(looper != null ? looper : Looper.getMainLooper(), callback);
    this.resultsCallback = resultsCallback;
  }

  @Override
  public void handleMessage(Message message) {
    resultsCallback.a(message.getData());
  }
}
