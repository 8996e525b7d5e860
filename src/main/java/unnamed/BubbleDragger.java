package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Lets the user drag the collapsed bubble around the screen. A touch that does not move past the
 * touch slop is a click on the bubble; a drag ends with the bubble snapped to the nearer side.
 * Touches are ignored while the dragger is not active.
 */
public final class BubbleDragger implements View.OnTouchListener {
  public final BubbleImpl bubble;
  public final Context context;
  public final WindowManager windowManager;
  public final int bubbleSize;
  /** The shadow around the bubble icon, between the window edge and the icon. */
  public final int iconOffset;
  /** Closest the bubble centre comes to a side of the screen. */
  public final int lowerBound;
  /** Farthest the bubble centre goes from its side of the screen. */
  public final int upperBound;
  /** Lowest the bubble goes. */
  public final int bottomLimit;
  public final FloatPropertyCompat xProperty;
  public final FloatPropertyCompat yProperty;
  public boolean active;

  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean moving;

  public BubbleDragger(View target, BubbleImpl bubble) {
    this.bubble = bubble;
    this.context = target.getContext();
    this.windowManager = context.getSystemService(WindowManager.class);
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    bubbleSize = resources.getDimensionPixelSize(R.dimen.bubble_size);
    iconOffset = resources.getDimensionPixelSize(R.dimen.bubble_shadow_padding);
    lowerBound =
        resources.getDimensionPixelOffset(R.dimen.bubble_screen_edge_offset) + bubbleSize / 2;
    upperBound = metrics.widthPixels - lowerBound;
    bottomLimit = metrics.heightPixels - lowerBound - bubbleSize;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    xProperty = new XPositionProperty(this);
    yProperty = new YPositionProperty(this);
    target.setOnTouchListener(this);
  }

  public static boolean isOnRight(WindowManager.LayoutParams params) {
    return (params.gravity & Gravity.RIGHT) == Gravity.RIGHT;
  }

  public static float clamp(float value, float min, float max) {
    return Math.min(max, Math.max(min, value));
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (!active) {
      return false;
    }
    WindowManager.LayoutParams params = bubble.bubbleParams;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        downY = event.getRawY();
        moving = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!moving
            && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
          moving = true;
        }
        if (moving) {
          xProperty.a(params, event.getRawX());
          yProperty.a(params, clamp(event.getRawY(), 0, bottomLimit));
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (moving) {
          int width = context.getResources().getDisplayMetrics().widthPixels;
          xProperty.a(params, event.getRawX() > width / 2f ? upperBound : lowerBound);
          moving = false;
          bubble.onMoveFinished();
        } else {
          bubble.onPrimaryButtonClick();
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        if (moving) {
          moving = false;
          bubble.onMoveFinished();
        }
        return true;
      default:
        return false;
    }
  }
}
