package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the outside card view's delegate: holds the card's background and its padding choices. */
public class CardDelegate {
  /** The card's background, a RoundedDrawable. */
  public Drawable background;
  /** The card this delegate belongs to; its padding is the shadow padding. */
  public View card;
  private boolean paddingEnabled;
  private boolean overlapPrevented = true;

  public boolean isPaddingEnabled() {
    return paddingEnabled;
  }

  public boolean isOverlapPrevented() {
    return overlapPrevented;
  }

  /** Sets the card's padding, kept for its shadow. */
  public void setPadding(int left, int top, int right, int bottom) {
    if (card != null) {
      card.setPadding(left, top, right, bottom);
    }
  }
}
