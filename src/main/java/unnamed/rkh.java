package unnamed;

import android.content.Intent;

/** Handles a broadcast intent; the future is done when the work is. */
public interface rkh {
  ListenableFuture c(Intent intent);
}
