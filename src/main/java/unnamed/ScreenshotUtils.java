package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for a Play services API client (spam lookup, location, feedback): Play services is
 * not on the device, so every remote read fails, there is no last known location, and removing
 * location updates succeeds at once. It also takes screenshots of a view for feedback.
 */
public class ScreenshotUtils {
  public final Context context;
  /** The looper the client's listeners are called on. */
  public final Looper looper;
  public final ApiManager apiManager;

  public ScreenshotUtils(Context context) {
    this.context = context;
    this.looper = Looper.getMainLooper();
    this.apiManager = new ApiManager();
  }

  /** Runs a read call of the API: fails, since Play services is not available. */
  public PendingTask doRead(ApiCall call) {
    PendingTask task = new PendingTask();
    task.setException(new IllegalStateException("Play services API is not available"));
    return task;
  }

  /** Sends a feedback report: fails, since Play services is not available. */
  public PendingTask sendFeedback(FeedbackReport report) {
    PendingTask task = new PendingTask();
    task.setException(new IllegalStateException("Play services feedback is not available"));
    return task;
  }

  /** The last known location: none without Play services. */
  public PendingTask fetchLastLocation() {
    PendingTask task = new PendingTask();
    task.setResult(null);
    return task;
  }

  /** Stops location updates to the listener. */
  public PendingTask removeUpdates(Object listener) {
    PendingTask task = new PendingTask();
    task.setResult(null);
    return task;
  }

  /** Draws the view into a bitmap of its size; null when it has no size yet. */
  public static Bitmap capture(View view) {
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
