/*
 * Collects the fields of a BubbleState. startY, background and primaryIcon may be left at their
 * defaults, but build() fails until setActions has stored a list.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import java.util.List;

/** Builds a {@link BubbleState}; the actions are required. */
public final class BubbleStateBuilder {
  public int startY;
  public Drawable background;
  public Icon primaryIcon;
  private List actions;

  /**
   * Null is rejected here, so the check in build() fails only when setActions was never called.
   */
  public BubbleStateBuilder setActions(List actions) {
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
    return this;
  }

  public BubbleState build() {
    if (actions == null) {
      throw new IllegalStateException("Missing required properties: actions");
    }
    return new BubbleState(startY, background, primaryIcon, actions);
  }
}
