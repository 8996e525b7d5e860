package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackService;

/**
 * Stand-in for a Play services API client (spam lookup, location, feedback): Play services is
 * not on the device, so every remote read fails, there is no last known location, removing
 * location updates succeeds at once, and feedback reports go to the feedback service's stand-in.
 * It also takes screenshots of a view for feedback.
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

  /** Sends a feedback report: Play services' feedback service takes it. */
  public PendingTask sendFeedback(FeedbackReport report) {
    FeedbackService.send(new ErrorReport(report, context.getCacheDir()));
    PendingTask task = new PendingTask();
    task.setResult(null);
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
