package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for the outside card view's delegate: holds the card's background and its padding choices. */
public class CardDelegate {
  /** The card's background, a RoundedDrawable. */
  public Drawable background;
  private boolean paddingEnabled;
  private boolean overlapPrevented = true;

  public boolean isPaddingEnabled() {
    return paddingEnabled;
  }

  public boolean isOverlapPrevented() {
    return overlapPrevented;
  }
}
