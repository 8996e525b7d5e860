package unnamed;

import android.content.Context;

/**
 * Stand-in for the Play services feedback API. Play services is not on the device, so starting
 * feedback fails at once; no report leaves the device.
 */
public final class FeedbackApi {
  /** The API client that feedback is started with. */
  public final ScreenshotUtils client;

  private FeedbackApi(Context context) {
    this.client = FeedbackClients.getClient(context);
  }

  public static FeedbackApi getInstance(Context context) {
    return new FeedbackApi(context.getApplicationContext());
  }

  /** Starts sending {@code report} to Play services' feedback service. */
  public static PendingTask startFeedback(ScreenshotUtils client, FeedbackReport report) {
    return client.sendFeedback(report);
  }
}
