package unnamed;

import android.content.Context;

/**
 * Stand-in for a Play services API client. Play services are not on this device, so every call
 * handed to it ends in a failed task: a StatusException with code 17 (API not connected).
 */
public abstract class PlayServicesApiClient {
  /** The status code of a call to an API that is not available. */
  public static final int API_NOT_CONNECTED = 17;

  public final Context context;

  protected PlayServicesApiClient(Context context) {
    this.context = context;
  }

  /** Runs the call; the task holds its result or its failure. */
  public PendingTask d(PlayServicesCall call) {
    PendingTask task = new PendingTask();
    task.setException(
        new StatusException(
            API_NOT_CONNECTED, getClass().getSimpleName() + " is not available on this device"));
    return task;
  }
}
