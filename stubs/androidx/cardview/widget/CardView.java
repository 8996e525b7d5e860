package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.CardDelegate;
import unnamed.RoundedDrawable;

/**
 * Stand-in for androidx.cardview.widget.CardView: a frame with a rounded, coloured background and
 * an elevation. Members keep the short names the callers use.
 */
public class CardView extends FrameLayout {
  /** The card's delegate, holding its rounded background. */
  public final CardDelegate e = new CardDelegate();
  private final RoundedDrawable background;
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
    background = new RoundedDrawable(Color.WHITE, 2 * density);
    e.background = background;
    e.card = this;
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
    background.cornerRadius = radius;
    background.invalidateSelf();
    invalidateOutline();
  }

  /** getRadius. */
  public float c() {
    return background.cornerRadius;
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
