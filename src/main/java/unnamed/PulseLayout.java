/*
 * Draws a ring around the target view and sends each tap on the layer to the listener, as a target
 * click or as a dismiss. setTargetView shows the layer and hide fades it out.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The full-screen layer of a feature highlight: draws a ring around the target view, reports a
 * tap on the target or elsewhere to its listener, and fades out when hidden.
 */
public class PulseLayout extends FrameLayout {
  private static final long HIDE_MILLIS = 200;

  /** The id of the highlighted view. */
  public int targetId;
  private View targetView;
  private PulseCallbacks listener = new PulseCallbacks() {};
  private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int[] location = new int[2];
  private final int[] ownLocation = new int[2];

  public PulseLayout(Context context) {
    super(context);
    // FrameLayout skips onDraw unless this is cleared, and then the ring would never be drawn.
    setWillNotDraw(false);
    ringPaint.setColor(Color.argb(96, 66, 133, 244));
  }

  public void setListener(PulseCallbacks listener) {
    this.listener = listener;
  }

  public void setTargetView(View targetView) {
    this.targetView = targetView;
    // Undoes the zero alpha left by an earlier hide, so a layer that is shown again is visible.
    setAlpha(1f);
    setVisibility(VISIBLE);
    invalidate();
    listener.onShown();
  }

  /** Fades out, then tells the listener and runs the callback. */
  public void hide(Runnable whenHidden) {
    animate()
        .alpha(0f)
        .setDuration(HIDE_MILLIS)
        .withEndAction(
            () -> {
              // The layer is gone before the listener and the callback run. The callback may then
              // remove it from its parent.
              setVisibility(GONE);
              listener.onHidden();
              whenHidden.run();
            });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (targetView == null) {
      return;
    }
    targetView.getLocationInWindow(location);
    getLocationInWindow(ownLocation);
    // Converts the target's window position into this layer's coordinates. For example, a target
    // at (300, 500), sized 100 by 60, in a layer at (0, 100) gives a centre of (350, 430).
    float centerX = location[0] - ownLocation[0] + targetView.getWidth() / 2f;
    float centerY = location[1] - ownLocation[1] + targetView.getHeight() / 2f;
    // The ring's radius is the longer side, which is 100 in that example, so the ring reaches past
    // the target on all sides.
    float radius = Math.max(targetView.getWidth(), targetView.getHeight());
    canvas.drawCircle(centerX, centerY, radius, ringPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every touch is consumed, so nothing under the layer gets it, but only the release acts.
    if (event.getAction() != MotionEvent.ACTION_UP) {
      return true;
    }
    if (targetView != null && isOnTarget(event)) {
      listener.onTargetClicked();
    } else {
      listener.onDismissRequested();
    }
    return true;
  }

  private boolean isOnTarget(MotionEvent event) {
    targetView.getLocationInWindow(location);
    getLocationInWindow(ownLocation);
    // Event coordinates are relative to this layer, so adding its window offset compares them with
    // the target's window bounds. The right and bottom edges are excluded.
    float x = event.getX() + ownLocation[0];
    float y = event.getY() + ownLocation[1];
    return x >= location[0]
        && x < location[0] + targetView.getWidth()
        && y >= location[1]
        && y < location[1] + targetView.getHeight();
  }
}
