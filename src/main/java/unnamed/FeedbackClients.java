package unnamed;

import android.content.Context;

/** Gives the client of the Play services feedback API (a stand-in: see {@link ScreenshotUtils}). */
public final class FeedbackClients {
  private FeedbackClients() {}

  public static ScreenshotUtils getClient(Context context) {
    return new ScreenshotUtils(context);
  }
}
