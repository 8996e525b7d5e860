package unnamed;

import android.content.Intent;

/** Handles the intents of one broadcast receiver; the future completes when the work is done. */
public interface IntentHandler {

  ListenableFuture onReceive(Intent intent);
}
