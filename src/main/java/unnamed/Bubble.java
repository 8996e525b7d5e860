package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

/** A floating bubble drawn over other apps while a call is in progress. */
public interface Bubble {

  /** Shows the bubble; does nothing if it is already showing. */
  void show();

  /** Hides the bubble, animating it away first. */
  void hide();

  /** Whether the bubble is showing. */
  boolean isVisible();

  /** Whether the user can interact with the bubble right now. */
  boolean isInteractive();

  /** Replaces the whole state of the bubble (icon, colour, actions). */
  void setState(BubbleState bubbleState);

  /** Replaces the actions in the bubble's expanded menu. */
  void setActions(List actions);

  /** Sets the main icon. */
  void setIconFromDrawable(Drawable drawable);

  /** Sets the background drawn behind the icon. */
  void setBubbleBackground(Drawable background);

  /** Shows a short text in the bubble for a while. */
  void showText(CharSequence text);

  /** Sets who is told about the bubble. */
  void setListener(BubbleListener listener);
}
