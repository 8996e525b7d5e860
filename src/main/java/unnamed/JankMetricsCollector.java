/*
 * Tracks the resumed activity and, while started, attaches a frame-metrics listener to its window.
 * That listener forwards each frame's total duration in milliseconds to a JankMetricService. When
 * enabled at construction, resume and pause also start and stop a measurement named after the
 * activity. Frame callbacks run on a lazily created handler thread that release quits. The
 * activity, the started flag and the listener registration are changed under the object's lock.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Collector for jank counts
 */
class JankMetricsCollector
    implements Window.OnFrameMetricsAvailableListener, ActivityResumeListener,
    ActivityPauseListener {

  private final JankRecorder sink;
  // Whether activity events are forwarded to the recorder.
  private boolean enabledAtStart;

  // A temporary handler thread used to receive the frames.
  private HandlerThread handlerThread;

  // Handler to the frame metrics thread.
  private Handler handler;

  private Activity activity;

  private boolean started;

  public JankMetricsCollector(
      JankRecorder sink, boolean enabled) {
    this.sink = sink;
    this.enabledAtStart = enabled;

    // When enabled, start listening right away.
    if (enabled) {
      this.started = true;
    }
  }

  private Handler getHandler() {
    // Creates the thread on first use, and again after release has cleared it.
    if (handler == null) {
      HandlerThread thread = new HandlerThread("Primes-Jank");
      handlerThread = thread;
      handlerThread.start();
      handler = new Handler(thread.getLooper());
    }
    return handler;
  }

  private void addFrameListener() {
    if (activity == null) {
      return;
    }
    activity.getWindow().addOnFrameMetricsAvailableListener(this, getHandler());
  }

  private void removeFrameListener() {
    if (activity == null) {
      return;
    }
    // Any RuntimeException from removal is swallowed, so stop and pause can run even when no
    // listener is attached.
    try {
      activity.getWindow().removeOnFrameMetricsAvailableListener(this);
    } catch (RuntimeException e) {
      // Removal failures are ignored.
    }
  }

  private static String activityName(Activity activity) {
    if (activity instanceof CustomNameProvider) {
      return NetworkUrlSanitizer.getName(((CustomNameProvider) activity).getCustomName());
    }
    return activity.getClass().getName();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    synchronized (this) {
      if (started) {
        // The listener is removed while the field still holds the activity, before the field is
        // cleared.
        removeFrameListener();
      }
      this.activity = null;
    }
    // activityName uses the parameter here, since the field is already null.
    if (enabledAtStart) {
      FutureErrors
          .logOnFailure(((FrameJankRecorder) sink)
              .recorder
              .stopMeasurement(activityName(activity),
                  true,
                  null));
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (enabledAtStart) {
      ((FrameJankRecorder) sink)
          .recorder
          .startMeasurement(activityName(activity));
    }
    synchronized (this) {
      // The field is set first so that addFrameListener has a window to attach to.
      this.activity = activity;
      if (started) {
        addFrameListener();
      }
    }
  }

  public void start() {
    synchronized (this) {
      started = true;
      if (activity != null) {
        addFrameListener();
      }
    }
  }

  public void stop() {
    synchronized (this) {
      started = false;
      removeFrameListener();
    }
  }

  public void release() {
    synchronized (this) {
      stop();
      if (null != handler) {
        // quitSafely lets already queued frame messages run before the thread stops.
        handlerThread.quitSafely();
        handlerThread = null;
        handler = null;
      }
    }
  }

  @Override
  public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics,
      int dropCount) {
    // TOTAL_DURATION is in nanoseconds. Dividing by one million and casting truncates to whole
    // milliseconds, so 16,900,000 ns is recorded as 16.
    long duration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    ((FrameJankRecorder) sink)
        .recorder.recordFrameTime(((int)
            (((double) duration) / 1000000)));
  }
}
