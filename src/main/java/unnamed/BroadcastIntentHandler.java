package unnamed;

import android.content.Intent;

/**
 * Handles a broadcast intent; the future is done when the work is. It is an {@link IntentHandler}
 * whose handling method has the short name {@link #c}.
 */
public interface BroadcastIntentHandler extends IntentHandler {
  ListenableFuture c(Intent intent);

  @Override
  default ListenableFuture onReceive(Intent intent) {
    return c(intent);
  }
}
