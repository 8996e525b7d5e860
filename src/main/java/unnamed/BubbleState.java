package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import java.util.List;

/** What the in-call bubble shows: where it starts, its background and icon, and its buttons. */
public final class BubbleState {
  /** The bubble's first y position on screen. */
  public final int startY;
  public final Drawable background;
  public final Icon primaryIcon;
  /** The {@link BubbleButtonConfig}s of the expanded bubble, in order. */
  public final List actions;

  BubbleState(int startY, Drawable background, Icon primaryIcon, List actions) {
    this.startY = startY;
    this.background = background;
    this.primaryIcon = primaryIcon;
    this.actions = actions;
  }

  public BubbleStateBuilder toBuilder() {
    BubbleStateBuilder builder = new BubbleStateBuilder();
    builder.startY = startY;
    builder.background = background;
    builder.primaryIcon = primaryIcon;
    builder.setActions(actions);
    return builder;
  }
}
