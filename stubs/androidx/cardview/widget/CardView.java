package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.cardview.widget.CardView: a frame with a rounded, coloured background and
 * an elevation. Members keep the short names the callers use.
 */
public class CardView extends FrameLayout {
  private final GradientDrawable background = new GradientDrawable();
  private float maxElevation;

  public CardView(Context context) {
    this(context, null);
  }

  public CardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    background.setColor(Color.WHITE);
    background.setCornerRadius(2 * density);
    setBackground(background);
    setClipToOutline(true);
    if (getElevation() == 0) {
      setElevation(2 * density);
    }
    maxElevation = getElevation();
  }

  /** setCardBackgroundColor. */
  public void a(int color) {
    background.setColor(color);
  }

  /** setRadius. */
  public void b(float radius) {
    background.setCornerRadius(radius);
    invalidateOutline();
  }

  /** getRadius. */
  public float c() {
    return background.getCornerRadius();
  }

  /** setCardElevation. */
  public void d(float elevation) {
    setElevation(elevation);
    maxElevation = Math.max(maxElevation, elevation);
  }

  /** getCardElevation. */
  public float e() {
    return getElevation();
  }

  /** getMaxCardElevation: the highest elevation the card was given. */
  public float f() {
    return maxElevation;
  }
}
